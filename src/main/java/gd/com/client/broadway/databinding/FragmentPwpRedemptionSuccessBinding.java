/*
 * Inflates or wraps the fragment_pwp_redemption_success layout and keeps typed references to its
 * fifteen required views, one held as a nested LayoutCitiPwpHeaderBinding instead of a View. Both
 * inflate overloads end in bind, which looks up each id under the root in a fixed order, breaks
 * out at the first absent one and throws a NullPointerException naming it. When every lookup
 * succeeds, bind passes all views to the private constructor, so each public field of a built
 * instance is non-null. The class only stores references and sets no content or visibility on the
 * views.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

public final class FragmentPwpRedemptionSuccessBinding implements ViewBinding {
  /**
   * Root view given to bind, after its cast to ConstraintLayout; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialButton fragmentPwpRedeemFailedBtn;

  @NonNull
  public final Group fragmentPwpRedeemFailedGroup;

  @NonNull
  public final ImageView fragmentPwpRedeemFailedImg;

  @NonNull
  public final TextView fragmentPwpRedeemFailedMsg;

  @NonNull
  public final TextView fragmentPwpRedeemFailedTitle;

  @NonNull
  public final MaterialButton fragmentPwpSuccessBtn;

  @NonNull
  public final Group fragmentPwpSuccessGroup;

  /**
   * A nested binding, not a View: bind locates the header view by id and wraps it with
   * LayoutCitiPwpHeaderBinding.bind, so the header's children are reached through this object.
   */
  @NonNull
  public final LayoutCitiPwpHeaderBinding fragmentPwpSuccessHeader;

  @NonNull
  public final ImageView fragmentPwpSuccessImg;

  @NonNull
  public final TextView fragmentPwpSuccessMessage;

  @NonNull
  public final ImageView fragmentPwpSuccessPromoCouponImage;

  @NonNull
  public final TextView fragmentPwpSuccessPromoMessage;

  @NonNull
  public final TextView fragmentPwpSuccessTitle;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Stores references without checks; bind supplies each argument non-null in this parameter
   * order, and since several parameters share a type, a swapped pair would still compile.
   */
  private FragmentPwpRedemptionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull MaterialButton fragmentPwpRedeemFailedBtn,
      @NonNull Group fragmentPwpRedeemFailedGroup, @NonNull ImageView fragmentPwpRedeemFailedImg,
      @NonNull TextView fragmentPwpRedeemFailedMsg, @NonNull TextView fragmentPwpRedeemFailedTitle,
      @NonNull MaterialButton fragmentPwpSuccessBtn, @NonNull Group fragmentPwpSuccessGroup,
      @NonNull LayoutCitiPwpHeaderBinding fragmentPwpSuccessHeader,
      @NonNull ImageView fragmentPwpSuccessImg, @NonNull TextView fragmentPwpSuccessMessage,
      @NonNull ImageView fragmentPwpSuccessPromoCouponImage,
      @NonNull TextView fragmentPwpSuccessPromoMessage, @NonNull TextView fragmentPwpSuccessTitle,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.fragmentPwpRedeemFailedBtn = fragmentPwpRedeemFailedBtn;
    this.fragmentPwpRedeemFailedGroup = fragmentPwpRedeemFailedGroup;
    this.fragmentPwpRedeemFailedImg = fragmentPwpRedeemFailedImg;
    this.fragmentPwpRedeemFailedMsg = fragmentPwpRedeemFailedMsg;
    this.fragmentPwpRedeemFailedTitle = fragmentPwpRedeemFailedTitle;
    this.fragmentPwpSuccessBtn = fragmentPwpSuccessBtn;
    this.fragmentPwpSuccessGroup = fragmentPwpSuccessGroup;
    this.fragmentPwpSuccessHeader = fragmentPwpSuccessHeader;
    this.fragmentPwpSuccessImg = fragmentPwpSuccessImg;
    this.fragmentPwpSuccessMessage = fragmentPwpSuccessMessage;
    this.fragmentPwpSuccessPromoCouponImage = fragmentPwpSuccessPromoCouponImage;
    this.fragmentPwpSuccessPromoMessage = fragmentPwpSuccessPromoMessage;
    this.fragmentPwpSuccessTitle = fragmentPwpSuccessTitle;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root from a parent, and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentPwpRedemptionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwpRedemptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent rather than the
    // inflated layout; parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_pwp_redemption_success, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwpRedemptionSuccessBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and only a run through all
    // fifteen lookups reaches the return.
    missingId: {
      id = R.id.endGuideline;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id; a view of another class under the id throws
      // ClassCastException here.
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_failed_btn;
      MaterialButton fragmentPwpRedeemFailedBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemFailedBtn == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_failed_group;
      Group fragmentPwpRedeemFailedGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemFailedGroup == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_failed_img;
      ImageView fragmentPwpRedeemFailedImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemFailedImg == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_failed_msg;
      TextView fragmentPwpRedeemFailedMsg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemFailedMsg == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_failed_title;
      TextView fragmentPwpRedeemFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemFailedTitle == null) {
        break missingId;
      }

      // The check order decides the error: if fragment_pwp_success_btn and
      // fragment_pwp_success_title are both absent, the break happens here at the seventh lookup
      // and the message names only this id.
      id = R.id.fragment_pwp_success_btn;
      MaterialButton fragmentPwpSuccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpSuccessBtn == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_success_group;
      Group fragmentPwpSuccessGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpSuccessGroup == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_success_header;
      View fragmentPwpSuccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpSuccessHeader == null) {
        break missingId;
      }
      // Runs before the remaining six lookups, so an exception from the nested bind surfaces
      // before those views are checked.
      LayoutCitiPwpHeaderBinding binding_fragmentPwpSuccessHeader = LayoutCitiPwpHeaderBinding.bind(fragmentPwpSuccessHeader);

      id = R.id.fragment_pwp_success_img;
      ImageView fragmentPwpSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpSuccessImg == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_success_message;
      TextView fragmentPwpSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpSuccessMessage == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_success_promo_coupon_image;
      ImageView fragmentPwpSuccessPromoCouponImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpSuccessPromoCouponImage == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_success_promo_message;
      TextView fragmentPwpSuccessPromoMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpSuccessPromoMessage == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_success_title;
      TextView fragmentPwpSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpSuccessTitle == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout,
      // which lets getRoot return that type.
      return new FragmentPwpRedemptionSuccessBinding((ConstraintLayout) rootView, endGuideline,
          fragmentPwpRedeemFailedBtn, fragmentPwpRedeemFailedGroup, fragmentPwpRedeemFailedImg,
          fragmentPwpRedeemFailedMsg, fragmentPwpRedeemFailedTitle, fragmentPwpSuccessBtn,
          fragmentPwpSuccessGroup, binding_fragmentPwpSuccessHeader, fragmentPwpSuccessImg,
          fragmentPwpSuccessMessage, fragmentPwpSuccessPromoCouponImage,
          fragmentPwpSuccessPromoMessage, fragmentPwpSuccessTitle, startGuideline);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
