/*
 * Binds the eleven child views of the fragment_change_password layout to public final fields:
 * three text fields with their input layouts, a button, three guidelines and a bottom view.
 * inflate builds the view tree from the layout and hands its root to bind, which looks up each
 * view by ID and builds the binding through the private constructor. getRoot returns the
 * ConstraintLayout root for the fragment to display. Callers read views straight from the fields,
 * so a binding can be used only after bind has returned without throwing.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gd.com.client.broadway.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, the single method the ViewBinding interface
   * declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextInputEditText etOldPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etReEnterPassword;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextInputLayout tlOldPassword;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextInputLayout tlReEnterPassword;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final View vBottom;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of these fields is
   * ever null.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull Guideline endGuideline,
      @NonNull TextInputEditText etOldPassword, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etReEnterPassword, @NonNull Guideline startGuideline,
      @NonNull TextInputLayout tlOldPassword, @NonNull TextInputLayout tlPassword,
      @NonNull TextInputLayout tlReEnterPassword, @NonNull Guideline topGuideline,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.endGuideline = endGuideline;
    this.etOldPassword = etOldPassword;
    this.etPassword = etPassword;
    this.etReEnterPassword = etReEnterPassword;
    this.startGuideline = startGuideline;
    this.tlOldPassword = tlOldPassword;
    this.tlPassword = tlPassword;
    this.tlReEnterPassword = tlReEnterPassword;
    this.topGuideline = topGuideline;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root instead of parent, which bind needs;
    // attaching is done by hand below, and a true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // Lookups run in alphabetical order of the field names, so when several views are absent only
    // the first is named; with both tlPassword and vBottom missing, the error names tlPassword.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById has a generic return type inferred from this assignment, so a view with
      // this ID but of another class fails here with ClassCastException rather than yielding null.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      TextInputEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etReEnterPassword;
      TextInputEditText etReEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etReEnterPassword == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tlOldPassword;
      TextInputLayout tlOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlOldPassword == null) {
        break missingId;
      }

      id = R.id.tlPassword;
      TextInputLayout tlPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlPassword == null) {
        break missingId;
      }

      id = R.id.tlReEnterPassword;
      TextInputLayout tlReEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlReEnterPassword == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.vBottom;
      // Declared only as View, so a view of any class with this ID satisfies the lookup.
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast still needs the layout's root to be a ConstraintLayout.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, btnConfirm,
          endGuideline, etOldPassword, etPassword, etReEnterPassword, startGuideline,
          tlOldPassword, tlPassword, tlReEnterPassword, topGuideline, vBottom);
    }
    // Reached only through a break, with id naming the first absent view; the NullPointerException
    // message ends in the full resource name, such as one ending in id/etPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
