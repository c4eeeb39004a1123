/*
 * Binds the twenty-seven child views of the fragment_check_balance layout to public final fields:
 * card number and password inputs, two buttons, text views, images, a constraint group, a view
 * switcher and guidelines. inflate creates the view tree from the layout resource and passes its
 * root to bind, which looks up every view by ID in a fixed order and throws on the first one that
 * is absent. Only after all lookups succeed does bind call the private constructor, so a binding
 * never holds a null view. getRoot returns the ConstraintLayout that the fragment shows.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gd.com.client.broadway.R;

/**
 * Each public field refers to a view inside the tree under rootView, so the binding stays valid
 * only as long as that tree is in use.
 */
public final class FragmentCheckBalanceBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, as required by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCheck;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final Guideline endGuideline;

  /**
   * A second pair of start and end guidelines exists alongside the first, each looked up under its
   * own ID.
   */
  @NonNull
  public final Guideline endGuideline2;

  @NonNull
  public final TextInputEditText etCardNo;

  @NonNull
  public final TextInputEditText etCardPassword;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of the views it references.
   */
  @NonNull
  public final Group groupCheckBalanceCardNo;

  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final AppCompatImageView ivBalance;

  /**
   * Typed only as View, so a view of any class with this ID is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startGuideline2;

  @NonNull
  public final TextInputLayout tlCardNo;

  @NonNull
  public final TextInputLayout tlCardPassword;

  /**
   * Guidelines are invisible and have no size; they only act as positioning anchors for other
   * views in the layout.
   */
  @NonNull
  public final Guideline topGuideline;

  /**
   * The field name is used as spelled in the layout; renaming it here alone would break the lookup
   * by R.id.tvBalane.
   */
  @NonNull
  public final AppCompatTextView tvBalane;

  @NonNull
  public final AppCompatTextView tvCheckBalanceCardNo;

  @NonNull
  public final AppCompatTextView tvCheckBalanceCardNoValue;

  @NonNull
  public final AppCompatTextView tvCheckBalanceHint;

  @NonNull
  public final AppCompatTextView tvExpDate;

  @NonNull
  public final AppCompatTextView tvGiftCardBalance;

  @NonNull
  public final AppCompatTextView tvGiftCardExpDate;

  @NonNull
  public final AppCompatTextView tvGiftCardStatus;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vBottom;

  /**
   * A ViewSwitcher holds two children and shows one at a time, switching with showNext or
   * showPrevious.
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Private, so instances come only from bind after all twenty-seven lookups returned non-null
   * views.
   */
  private FragmentCheckBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCheck, @NonNull MaterialButton btnOk,
      @NonNull Guideline endGuideline, @NonNull Guideline endGuideline2,
      @NonNull TextInputEditText etCardNo, @NonNull TextInputEditText etCardPassword,
      @NonNull Group groupCheckBalanceCardNo, @NonNull AppCompatImageView header,
      @NonNull AppCompatImageView ivBalance, @NonNull View line, @NonNull Guideline startGuideline,
      @NonNull Guideline startGuideline2, @NonNull TextInputLayout tlCardNo,
      @NonNull TextInputLayout tlCardPassword, @NonNull Guideline topGuideline,
      @NonNull AppCompatTextView tvBalane, @NonNull AppCompatTextView tvCheckBalanceCardNo,
      @NonNull AppCompatTextView tvCheckBalanceCardNoValue,
      @NonNull AppCompatTextView tvCheckBalanceHint, @NonNull AppCompatTextView tvExpDate,
      @NonNull AppCompatTextView tvGiftCardBalance, @NonNull AppCompatTextView tvGiftCardExpDate,
      @NonNull AppCompatTextView tvGiftCardStatus, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTitle, @NonNull View vBottom,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnOk = btnOk;
    this.endGuideline = endGuideline;
    this.endGuideline2 = endGuideline2;
    this.etCardNo = etCardNo;
    this.etCardPassword = etCardPassword;
    this.groupCheckBalanceCardNo = groupCheckBalanceCardNo;
    this.header = header;
    this.ivBalance = ivBalance;
    this.line = line;
    this.startGuideline = startGuideline;
    this.startGuideline2 = startGuideline2;
    this.tlCardNo = tlCardNo;
    this.tlCardPassword = tlCardPassword;
    this.topGuideline = topGuideline;
    this.tvBalane = tvBalane;
    this.tvCheckBalanceCardNo = tvCheckBalanceCardNo;
    this.tvCheckBalanceCardNoValue = tvCheckBalanceCardNoValue;
    this.tvCheckBalanceHint = tvCheckBalanceHint;
    this.tvExpDate = tvExpDate;
    this.tvGiftCardBalance = tvGiftCardBalance;
    this.tvGiftCardExpDate = tvGiftCardExpDate;
    this.tvGiftCardStatus = tvGiftCardStatus;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root rather than parent, which bind
    // needs; parent, if non-null, still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_check_balance, parent, false);
    // attachToParent true dereferences parent, so a caller passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // Lookups follow the alphabetical order of the field names; if, say, both header and tvTitle
    // are absent, the error names header because it is checked first.
    missingId: {
      id = R.id.btnCheck;
      // findChildViewById is generic, so the type comes from this assignment, and a view with a
      // matching ID but another class fails with ClassCastException instead of breaking out.
      MaterialButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      id = R.id.etCardPassword;
      TextInputEditText etCardPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCardPassword == null) {
        break missingId;
      }

      id = R.id.groupCheckBalanceCardNo;
      // The Group must be found by ID like any other view, even though it has no drawing of its
      // own.
      Group groupCheckBalanceCardNo = ViewBindings.findChildViewById(rootView, id);
      if (groupCheckBalanceCardNo == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivBalance;
      AppCompatImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tlCardPassword;
      TextInputLayout tlCardPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlCardPassword == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvBalane;
      AppCompatTextView tvBalane = ViewBindings.findChildViewById(rootView, id);
      if (tvBalane == null) {
        break missingId;
      }

      id = R.id.tvCheckBalanceCardNo;
      AppCompatTextView tvCheckBalanceCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBalanceCardNo == null) {
        break missingId;
      }

      id = R.id.tvCheckBalanceCardNoValue;
      AppCompatTextView tvCheckBalanceCardNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBalanceCardNoValue == null) {
        break missingId;
      }

      id = R.id.tvCheckBalanceHint;
      AppCompatTextView tvCheckBalanceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBalanceHint == null) {
        break missingId;
      }

      id = R.id.tvExpDate;
      AppCompatTextView tvExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDate == null) {
        break missingId;
      }

      id = R.id.tvGiftCardBalance;
      AppCompatTextView tvGiftCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardBalance == null) {
        break missingId;
      }

      id = R.id.tvGiftCardExpDate;
      AppCompatTextView tvGiftCardExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardExpDate == null) {
        break missingId;
      }

      id = R.id.tvGiftCardStatus;
      AppCompatTextView tvGiftCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      id = R.id.viewSwitcher;
      // Last lookup; a missing switcher is reported only if all twenty-six earlier views were
      // found.
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's root is not a
      // ConstraintLayout, even when every child was found.
      return new FragmentCheckBalanceBinding((ConstraintLayout) rootView, btnCheck, btnOk,
          endGuideline, endGuideline2, etCardNo, etCardPassword, groupCheckBalanceCardNo, header,
          ivBalance, line, startGuideline, startGuideline2, tlCardNo, tlCardPassword, topGuideline,
          tvBalane, tvCheckBalanceCardNo, tvCheckBalanceCardNoValue, tvCheckBalanceHint, tvExpDate,
          tvGiftCardBalance, tvGiftCardExpDate, tvGiftCardStatus, tvStatus, tvTitle, vBottom,
          viewSwitcher);
    }
    // id still holds the ID whose lookup failed; getResourceName turns it into the form
    // package:id/entry, so a missing card number field gives a message ending in id/etCardNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
