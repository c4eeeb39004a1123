/*
 * Wraps the item_order_info_gift_card layout, whose ConstraintLayout root holds a MaterialButton,
 * three Guidelines, a nested ConstraintLayout, and two TextInputLayout/TextInputEditText pairs.
 * inflate creates the views and defers to bind. bind looks up all nine children by id in a fixed
 * order, then builds the object through the private constructor. If any child is absent, bind
 * throws instead of returning a partly filled object, so every public field is non-null once an
 * instance exists.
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

public final class ItemOrderInfoGiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPersonalPassword;

  @NonNull
  public final Guideline centerGuideline;

  /**
   * A ConstraintLayout nested under the root, looked up by R.id.constraintLayout. It is not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextInputEditText etCardNo;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextInputLayout tlCardNo;

  @NonNull
  public final TextInputLayout tlPassword;

  /**
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private ItemOrderInfoGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPersonalPassword, @NonNull Guideline centerGuideline,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline endGuideline,
      @NonNull TextInputEditText etCardNo, @NonNull TextInputEditText etPassword,
      @NonNull Guideline startGuideline, @NonNull TextInputLayout tlCardNo,
      @NonNull TextInputLayout tlPassword) {
    this.rootView = rootView;
    this.btnPersonalPassword = btnPersonalPassword;
    this.centerGuideline = centerGuideline;
    this.constraintLayout = constraintLayout;
    this.endGuideline = endGuideline;
    this.etCardNo = etCardNo;
    this.etPassword = etPassword;
    this.startGuideline = startGuideline;
    this.tlCardNo = tlCardNo;
    this.tlPassword = tlPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params and the returned view is
    // the layout's own root.
    View root = inflater.inflate(R.layout.item_order_info_gift_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise the call throws before
      // bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfoGiftCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Guidelines and the inner layout are required like any other view, so deleting one from the
      // layout makes bind throw even if no code reads that field.
      id = R.id.btnPersonalPassword;
      MaterialButton btnPersonalPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalPassword == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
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

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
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

      // Casting requires a ConstraintLayout root; a root of another type throws ClassCastException
      // here.
      return new ItemOrderInfoGiftCardBinding((ConstraintLayout) rootView, btnPersonalPassword,
          centerGuideline, constraintLayout, endGuideline, etCardNo, etPassword, startGuideline,
          tlCardNo, tlPassword);
    }
    // id still holds the last id searched, the one that was not found. For example, a missing
    // tlCardNo gives a message ending in a name like package:id/tlCardNo. Later lookups never run,
    // so only that first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
