/*
 * Wraps the views of the fragment_setup_password layout in typed fields, so callers look each view
 * up once instead of searching by id repeatedly. A caller either calls one of the inflate methods,
 * which inflate the layout and then pass the root to bind, or hands an already inflated root
 * straight to bind. bind looks up every child by id in a fixed order and builds the object only
 * when all of them are found; otherwise it throws an exception naming the first id it could not
 * find. Every view field is final and set once in the private constructor, and the root is reached
 * only through getRoot.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gd.com.client.broadway.R;

public final class FragmentSetupPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; its type is fixed to
   * ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline endGuideline2;

  @NonNull
  public final TextInputEditText etCardNo;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPinNo;

  @NonNull
  public final TextInputEditText etRePassword;

  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final ImageView ivValid;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startGuideline2;

  @NonNull
  public final TextInputLayout tlCardNo;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextInputLayout tlPinNo;

  @NonNull
  public final TextInputLayout tlRePassword;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline topGuideline2;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvSetupHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View viewBgDisabled;

  /**
   * Only bind calls this, and only after all 22 lookups succeeded, so none of the fields assigned
   * here can be null.
   */
  private FragmentSetupPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull Guideline endGuideline,
      @NonNull Guideline endGuideline2, @NonNull TextInputEditText etCardNo,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPinNo,
      @NonNull TextInputEditText etRePassword, @NonNull AppCompatImageView header,
      @NonNull ImageView ivValid, @NonNull Guideline startGuideline,
      @NonNull Guideline startGuideline2, @NonNull TextInputLayout tlCardNo,
      @NonNull TextInputLayout tlPassword, @NonNull TextInputLayout tlPinNo,
      @NonNull TextInputLayout tlRePassword, @NonNull Guideline topGuideline,
      @NonNull Guideline topGuideline2, @NonNull AppCompatTextView tvResult,
      @NonNull AppCompatTextView tvSetupHint, @NonNull AppCompatTextView tvTitle,
      @NonNull View vBottom, @NonNull View viewBgDisabled) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.endGuideline = endGuideline;
    this.endGuideline2 = endGuideline2;
    this.etCardNo = etCardNo;
    this.etPassword = etPassword;
    this.etPinNo = etPinNo;
    this.etRePassword = etRePassword;
    this.header = header;
    this.ivValid = ivValid;
    this.startGuideline = startGuideline;
    this.startGuideline2 = startGuideline2;
    this.tlCardNo = tlCardNo;
    this.tlPassword = tlPassword;
    this.tlPinNo = tlPinNo;
    this.tlRePassword = tlRePassword;
    this.topGuideline = topGuideline;
    this.topGuideline2 = topGuideline2;
    this.tvResult = tvResult;
    this.tvSetupHint = tvSetupHint;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.viewBgDisabled = viewBgDisabled;
  }

  /**
   * Returns the same root view that bind received, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentSetupPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that attaching happens only through the explicit addView
    // below; a non-null parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_setup_password, parent, false);
    // A parent is required whenever attachToParent is true: with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * Turns an existing root into a binding, or throws NullPointerException if any required child id
   * is absent.
   */
  @NonNull
  public static FragmentSetupPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each lookup its id is stored in id, and a null result breaks out of this block, so
    // the code below always reports the first id in this order that failed. For example, if both
    // etPinNo and tvTitle are missing, the break happens with id equal to R.id.etPinNo, the
    // lookups after it never run, and the message names etPinNo.
    missingId: {
      id = R.id.btnSend;
      // findChildViewById returns null when no view below rootView has this id. Its result is
      // assigned to the declared type, so a view of another class under this id throws
      // ClassCastException here instead of breaking out.
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline2;
      Guideline endGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline2 == null) {
        break missingId;
      }

      id = R.id.etCardNo;
      TextInputEditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPinNo;
      TextInputEditText etPinNo = ViewBindings.findChildViewById(rootView, id);
      if (etPinNo == null) {
        break missingId;
      }

      id = R.id.etRePassword;
      TextInputEditText etRePassword = ViewBindings.findChildViewById(rootView, id);
      if (etRePassword == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivValid;
      ImageView ivValid = ViewBindings.findChildViewById(rootView, id);
      if (ivValid == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.startGuideline2;
      Guideline startGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline2 == null) {
        break missingId;
      }

      id = R.id.tlCardNo;
      TextInputLayout tlCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tlCardNo == null) {
        break missingId;
      }

      id = R.id.tlPassword;
      TextInputLayout tlPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlPassword == null) {
        break missingId;
      }

      id = R.id.tlPinNo;
      TextInputLayout tlPinNo = ViewBindings.findChildViewById(rootView, id);
      if (tlPinNo == null) {
        break missingId;
      }

      id = R.id.tlRePassword;
      TextInputLayout tlRePassword = ViewBindings.findChildViewById(rootView, id);
      if (tlRePassword == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline2;
      Guideline topGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline2 == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvSetupHint;
      AppCompatTextView tvSetupHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.viewBgDisabled;
      View viewBgDisabled = ViewBindings.findChildViewById(rootView, id);
      if (viewBgDisabled == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view. The cast requires the root itself to be a
      // ConstraintLayout; any other root class throws ClassCastException even though every child
      // was found.
      return new FragmentSetupPasswordBinding((ConstraintLayout) rootView, btnSend, endGuideline,
          endGuideline2, etCardNo, etPassword, etPinNo, etRePassword, header, ivValid,
          startGuideline, startGuideline2, tlCardNo, tlPassword, tlPinNo, tlRePassword,
          topGuideline, topGuideline2, tvResult, tvSetupHint, tvTitle, vBottom, viewBgDisabled);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry, so the
    // message shows which view is missing rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
