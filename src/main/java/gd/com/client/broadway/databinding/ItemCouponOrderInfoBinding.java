/*
 * Wraps the item_coupon_order_info layout, whose FrameLayout root holds a selection icon, two
 * texts and a view named vDimmedPlane. Both inflate overloads end in bind, which looks up the four
 * children in order and either builds the binding or throws naming the first missing one.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

/**
 * Binding for R.layout.item_coupon_order_info.
 */
public final class ItemCouponOrderInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelectedIcon;

  @NonNull
  public final TextView tvCouponSubTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so any view class at this id satisfies the lookup; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View vDimmedPlane;

  private ItemCouponOrderInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSelectedIcon, @NonNull TextView tvCouponSubTitle,
      @NonNull TextView tvName, @NonNull View vDimmedPlane) {
    this.rootView = rootView;
    this.ivSelectedIcon = ivSelectedIcon;
    this.tvCouponSubTitle = tvCouponSubTitle;
    this.tvName = tvName;
    this.vDimmedPlane = vDimmedPlane;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_coupon_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup returned null; id keeps that child's id, for
    // example vDimmedPlane when only the last lookup fails.
    missingId: {
      id = R.id.ivSelectedIcon;
      ImageView ivSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedIcon == null) {
        break missingId;
      }

      id = R.id.tvCouponSubTitle;
      TextView tvCouponSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSubTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vDimmedPlane;
      View vDimmedPlane = ViewBindings.findChildViewById(rootView, id);
      if (vDimmedPlane == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a layout whose top element is another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemCouponOrderInfoBinding((FrameLayout) rootView, ivSelectedIcon,
          tvCouponSubTitle, tvName, vDimmedPlane);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
