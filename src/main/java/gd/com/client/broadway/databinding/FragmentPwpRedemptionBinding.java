/*
 * Holds typed references to the views of the fragment_pwp_redemption layout, whose root is a
 * ScrollView, so callers can reach its text fields, slider, button, image and nested header
 * without repeated lookups. Both inflate overloads lead into bind. bind looks up each required
 * child by id in a fixed order and passes all of them to the private constructor in one step. The
 * first missing child stops binding with a NullPointerException that names its id, so an instance
 * exists only when every view was found. Instances keep no state beyond the final references
 * captured at bind time.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import gd.com.client.broadway.R;

public final class FragmentPwpRedemptionBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView; callers get it through getRoot, whose covariant return
   * type spares them a cast from View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final View fragmentPwpDivider1;

  @NonNull
  public final View fragmentPwpDivider2;

  @NonNull
  public final TextView fragmentPwpRedeemAgreement;

  @NonNull
  public final TextView fragmentPwpRedeemAvailablePointsAmt;

  @NonNull
  public final TextView fragmentPwpRedeemAvailablePointsLabel;

  @NonNull
  public final MaterialButton fragmentPwpRedeemBtn;

  @NonNull
  public final ImageView fragmentPwpRedeemCouponImage;

  @NonNull
  public final TextView fragmentPwpRedeemCouponOfferDesc;

  @NonNull
  public final TextView fragmentPwpRedeemDesc;

  @NonNull
  public final TextView fragmentPwpRedeemGoBackHomepage;

  /**
   * A nested binding rather than a raw View: the header's own child views are reached through this
   * object, which bind builds from the view found under fragment_pwp_redeem_header.
   */
  @NonNull
  public final LayoutCitiPwpHeaderBinding fragmentPwpRedeemHeader;

  @NonNull
  public final TextView fragmentPwpRedeemPointsToDeductAmt;

  @NonNull
  public final TextView fragmentPwpRedeemPointsToDeductLabel;

  @NonNull
  public final Slider fragmentPwpRedeemSlider;

  @NonNull
  public final TextView fragmentPwpRedeemSliderMaxAmount;

  @NonNull
  public final TextView fragmentPwpRedeemSliderMinAmount;

  @NonNull
  public final TextView fragmentPwpRedeemTransAmount;

  @NonNull
  public final TextView fragmentPwpRedeemTransactionAmt;

  @NonNull
  public final TextView fragmentPwpRedeemTransactionAmtLabel;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; it
   * only stores the references and does no lookups of its own.
   */
  private FragmentPwpRedemptionBinding(@NonNull ScrollView rootView, @NonNull Guideline endGuideline,
      @NonNull View fragmentPwpDivider1, @NonNull View fragmentPwpDivider2,
      @NonNull TextView fragmentPwpRedeemAgreement,
      @NonNull TextView fragmentPwpRedeemAvailablePointsAmt,
      @NonNull TextView fragmentPwpRedeemAvailablePointsLabel,
      @NonNull MaterialButton fragmentPwpRedeemBtn,
      @NonNull ImageView fragmentPwpRedeemCouponImage,
      @NonNull TextView fragmentPwpRedeemCouponOfferDesc, @NonNull TextView fragmentPwpRedeemDesc,
      @NonNull TextView fragmentPwpRedeemGoBackHomepage,
      @NonNull LayoutCitiPwpHeaderBinding fragmentPwpRedeemHeader,
      @NonNull TextView fragmentPwpRedeemPointsToDeductAmt,
      @NonNull TextView fragmentPwpRedeemPointsToDeductLabel, @NonNull Slider fragmentPwpRedeemSlider,
      @NonNull TextView fragmentPwpRedeemSliderMaxAmount,
      @NonNull TextView fragmentPwpRedeemSliderMinAmount,
      @NonNull TextView fragmentPwpRedeemTransAmount,
      @NonNull TextView fragmentPwpRedeemTransactionAmt,
      @NonNull TextView fragmentPwpRedeemTransactionAmtLabel, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.fragmentPwpDivider1 = fragmentPwpDivider1;
    this.fragmentPwpDivider2 = fragmentPwpDivider2;
    this.fragmentPwpRedeemAgreement = fragmentPwpRedeemAgreement;
    this.fragmentPwpRedeemAvailablePointsAmt = fragmentPwpRedeemAvailablePointsAmt;
    this.fragmentPwpRedeemAvailablePointsLabel = fragmentPwpRedeemAvailablePointsLabel;
    this.fragmentPwpRedeemBtn = fragmentPwpRedeemBtn;
    this.fragmentPwpRedeemCouponImage = fragmentPwpRedeemCouponImage;
    this.fragmentPwpRedeemCouponOfferDesc = fragmentPwpRedeemCouponOfferDesc;
    this.fragmentPwpRedeemDesc = fragmentPwpRedeemDesc;
    this.fragmentPwpRedeemGoBackHomepage = fragmentPwpRedeemGoBackHomepage;
    this.fragmentPwpRedeemHeader = fragmentPwpRedeemHeader;
    this.fragmentPwpRedeemPointsToDeductAmt = fragmentPwpRedeemPointsToDeductAmt;
    this.fragmentPwpRedeemPointsToDeductLabel = fragmentPwpRedeemPointsToDeductLabel;
    this.fragmentPwpRedeemSlider = fragmentPwpRedeemSlider;
    this.fragmentPwpRedeemSliderMaxAmount = fragmentPwpRedeemSliderMaxAmount;
    this.fragmentPwpRedeemSliderMinAmount = fragmentPwpRedeemSliderMinAmount;
    this.fragmentPwpRedeemTransAmount = fragmentPwpRedeemTransAmount;
    this.fragmentPwpRedeemTransactionAmt = fragmentPwpRedeemTransactionAmt;
    this.fragmentPwpRedeemTransactionAmtLabel = fragmentPwpRedeemTransactionAmtLabel;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a container and stays detached,
   * for callers that attach it themselves.
   */
  @NonNull
  public static FragmentPwpRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwpRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root instead of parent, which
    // bind needs for its ScrollView cast; a given parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.fragment_pwp_redemption, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent is dereferenced,
    // so callers passing true must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree; rootView must itself be a ScrollView, or the final
   * cast throws ClassCastException even after every lookup succeeded.
   */
  @NonNull
  public static FragmentPwpRedemptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break out of this labeled block leaves id
    // holding the first view not found, and the lookups after it are skipped. For example, if
    // fragment_pwp_redeem_btn is absent, the first six lookups succeed, id is left as
    // R.id.fragment_pwp_redeem_btn, and the error names that id.
    missingId: {
      id = R.id.endGuideline;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing
      // matches, which the check below turns into the labeled break.
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_divider_1;
      View fragmentPwpDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpDivider1 == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_divider_2;
      View fragmentPwpDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpDivider2 == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_agreement;
      TextView fragmentPwpRedeemAgreement = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemAgreement == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_available_points_amt;
      TextView fragmentPwpRedeemAvailablePointsAmt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemAvailablePointsAmt == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_available_points_label;
      TextView fragmentPwpRedeemAvailablePointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemAvailablePointsLabel == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_btn;
      MaterialButton fragmentPwpRedeemBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemBtn == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_coupon_image;
      ImageView fragmentPwpRedeemCouponImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemCouponImage == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_coupon_offer_desc;
      TextView fragmentPwpRedeemCouponOfferDesc = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemCouponOfferDesc == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_desc;
      TextView fragmentPwpRedeemDesc = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemDesc == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_go_back_homepage;
      TextView fragmentPwpRedeemGoBackHomepage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemGoBackHomepage == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_header;
      // The header is looked up as a plain View, and only then wrapped in its own binding type.
      View fragmentPwpRedeemHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemHeader == null) {
        break missingId;
      }
      // No try surrounds this call, so any exception LayoutCitiPwpHeaderBinding.bind throws for
      // its own views leaves this method directly, not through the missingId path.
      LayoutCitiPwpHeaderBinding binding_fragmentPwpRedeemHeader = LayoutCitiPwpHeaderBinding.bind(fragmentPwpRedeemHeader);

      id = R.id.fragment_pwp_redeem_points_to_deduct_amt;
      TextView fragmentPwpRedeemPointsToDeductAmt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemPointsToDeductAmt == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_points_to_deduct_label;
      TextView fragmentPwpRedeemPointsToDeductLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemPointsToDeductLabel == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_slider;
      Slider fragmentPwpRedeemSlider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemSlider == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_slider_max_amount;
      TextView fragmentPwpRedeemSliderMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemSliderMaxAmount == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_slider_min_amount;
      TextView fragmentPwpRedeemSliderMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemSliderMinAmount == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_trans_amount;
      TextView fragmentPwpRedeemTransAmount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemTransAmount == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_transaction_amt;
      TextView fragmentPwpRedeemTransactionAmt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemTransactionAmt == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_transaction_amt_label;
      TextView fragmentPwpRedeemTransactionAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemTransactionAmtLabel == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the argument order must match the
      // constructor's parameter list, because many neighbouring parameters share the TextView type
      // and a swap would still compile.
      return new FragmentPwpRedemptionBinding((ScrollView) rootView, endGuideline,
          fragmentPwpDivider1, fragmentPwpDivider2, fragmentPwpRedeemAgreement,
          fragmentPwpRedeemAvailablePointsAmt, fragmentPwpRedeemAvailablePointsLabel,
          fragmentPwpRedeemBtn, fragmentPwpRedeemCouponImage, fragmentPwpRedeemCouponOfferDesc,
          fragmentPwpRedeemDesc, fragmentPwpRedeemGoBackHomepage,
          binding_fragmentPwpRedeemHeader, fragmentPwpRedeemPointsToDeductAmt,
          fragmentPwpRedeemPointsToDeductLabel, fragmentPwpRedeemSlider,
          fragmentPwpRedeemSliderMaxAmount, fragmentPwpRedeemSliderMinAmount,
          fragmentPwpRedeemTransAmount, fragmentPwpRedeemTransactionAmt,
          fragmentPwpRedeemTransactionAmtLabel, startGuideline);
    }
    // Converts the numeric id left by the failed step into its resource name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return type honest: a layout lacking any required id fails
    // at bind time instead of yielding a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
