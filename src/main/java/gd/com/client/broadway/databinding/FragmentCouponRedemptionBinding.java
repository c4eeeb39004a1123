/*
 * Binds the views of the coupon redemption layout to typed, non-null fields so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up every expected child by id in a fixed order and builds the instance only when all
 * of them are present. Otherwise it reports the first id it could not find. The counter row is
 * held as a nested ItemCounterBinding rather than a plain view, and the root is exposed through
 * getRoot.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import gd.com.client.broadway.R;

/**
 * Instances exist only through bind, so every field refers to a view found under the same root at
 * bind time. The fields are final, so the binding never picks up views that are added or replaced
 * later.
 */
public final class FragmentCouponRedemptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarCouponRedeem;

  @NonNull
  public final MaterialButton btnRedeemNow;

  @NonNull
  public final MaterialCardView cardCoupon;

  @NonNull
  public final CollapsingToolbarLayout ctlCouponRedeem;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline endGuideline2;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineVerticalCenter;

  /**
   * Nested binding built from the view with id itemCounter, so that view's children are reached
   * through this object rather than as fields here.
   */
  @NonNull
  public final ItemCounterBinding itemCounter;

  @NonNull
  public final AppCompatImageView ivCouponImage;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final AppCompatTextView qty;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startGuideline2;

  @NonNull
  public final Toolbar tbCouponRedeem;

  @NonNull
  public final AppCompatTextView tvConditions;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final AppCompatTextView tvExpireDate;

  @NonNull
  public final AppCompatTextView tvLittleCouponName;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSumCount;

  @NonNull
  public final AppCompatTextView tvTermsAndConditions;

  @NonNull
  public final View vBottom;

  /**
   * Private so that bind is the only way to build an instance; it stores its arguments without
   * checks because bind has already rejected every null.
   */
  private FragmentCouponRedemptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarCouponRedeem, @NonNull MaterialButton btnRedeemNow,
      @NonNull MaterialCardView cardCoupon, @NonNull CollapsingToolbarLayout ctlCouponRedeem,
      @NonNull Guideline endGuideline, @NonNull Guideline endGuideline2,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineVerticalCenter,
      @NonNull ItemCounterBinding itemCounter, @NonNull AppCompatImageView ivCouponImage,
      @NonNull View line2, @NonNull View line3,
      @NonNull AppCompatTextView qty, @NonNull Guideline startGuideline,
      @NonNull Guideline startGuideline2, @NonNull Toolbar tbCouponRedeem,
      @NonNull AppCompatTextView tvConditions, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponTitle, @NonNull AppCompatTextView tvExpireDate,
      @NonNull AppCompatTextView tvLittleCouponName, @NonNull AppCompatTextView tvPoints,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvSumCount,
      @NonNull AppCompatTextView tvTermsAndConditions, @NonNull View vBottom) {
    this.rootView = rootView;
    this.appBarCouponRedeem = appBarCouponRedeem;
    this.btnRedeemNow = btnRedeemNow;
    this.cardCoupon = cardCoupon;
    this.ctlCouponRedeem = ctlCouponRedeem;
    this.endGuideline = endGuideline;
    this.endGuideline2 = endGuideline2;
    this.guidelineCenter = guidelineCenter;
    this.guidelineVerticalCenter = guidelineVerticalCenter;
    this.itemCounter = itemCounter;
    this.ivCouponImage = ivCouponImage;
    this.line2 = line2;
    this.line3 = line3;
    this.qty = qty;
    this.startGuideline = startGuideline;
    this.startGuideline2 = startGuideline2;
    this.tbCouponRedeem = tbCouponRedeem;
    this.tvConditions = tvConditions;
    this.tvCouponName = tvCouponName;
    this.tvCouponTitle = tvCouponTitle;
    this.tvExpireDate = tvExpireDate;
    this.tvLittleCouponName = tvLittleCouponName;
    this.tvPoints = tvPoints;
    this.tvPrice = tvPrice;
    this.tvSumCount = tvSumCount;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.vBottom = vBottom;
  }

  /**
   * Returns the root that bind received; the narrower return type comes from the cast done there.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML have no parent to build
   * LayoutParams from and are dropped.
   */
  @NonNull
  public static FragmentCouponRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_coupon_redemption and then binds it. Passing attachToParent as true needs a
   * non-null parent, because parent.addView is then called on it directly.
   */
  @NonNull
  public static FragmentCouponRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. The parent only supplies the root's LayoutParams here,
    // and attaching is done by the explicit addView below. This way the inflated root, not the
    // parent, is what comes back for binding.
    View root = inflater.inflate(R.layout.fragment_coupon_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each expected child under rootView in the order written below.
   * ViewBindings.findChildViewById searches the root's descendants and yields null when an id is
   * absent. rootView must be the root of this layout, because it is cast to CoordinatorLayout only
   * after every child has been found.
   */
  @NonNull
  public static FragmentCouponRedemptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so when a break happens id still names the view
      // that failed; for instance, a missing tvPrice leaves id equal to R.id.tvPrice.
      id = R.id.appBarCouponRedeem;
      AppBarLayout appBarCouponRedeem = ViewBindings.findChildViewById(rootView, id);
      if (appBarCouponRedeem == null) {
        break missingId;
      }

      id = R.id.btnRedeemNow;
      MaterialButton btnRedeemNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemNow == null) {
        break missingId;
      }

      id = R.id.cardCoupon;
      MaterialCardView cardCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cardCoupon == null) {
        break missingId;
      }

      id = R.id.ctlCouponRedeem;
      CollapsingToolbarLayout ctlCouponRedeem = ViewBindings.findChildViewById(rootView, id);
      if (ctlCouponRedeem == null) {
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

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalCenter;
      Guideline guidelineVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalCenter == null) {
        break missingId;
      }

      id = R.id.itemCounter;
      View itemCounter = ViewBindings.findChildViewById(rootView, id);
      if (itemCounter == null) {
        break missingId;
      }
      // Runs only after the null check, so ItemCounterBinding.bind never receives null. Any
      // exception raised inside it propagates as it is rather than through the missingId path
      // below.
      ItemCounterBinding binditemCounter = ItemCounterBinding.bind(itemCounter);

      id = R.id.ivCouponImage;
      AppCompatImageView ivCouponImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponImage == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.qty;
      AppCompatTextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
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

      id = R.id.tbCouponRedeem;
      Toolbar tbCouponRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tbCouponRedeem == null) {
        break missingId;
      }

      id = R.id.tvConditions;
      AppCompatTextView tvConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvConditions == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      AppCompatTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvLittleCouponName;
      AppCompatTextView tvLittleCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvLittleCouponName == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSumCount;
      AppCompatTextView tvSumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSumCount == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      AppCompatTextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Reached only after all 26 lookups have passed; the cast throws ClassCastException if
      // rootView is some other kind of view.
      return new FragmentCouponRedemptionBinding((CoordinatorLayout) rootView, appBarCouponRedeem,
          btnRedeemNow, cardCoupon, ctlCouponRedeem, endGuideline, endGuideline2, guidelineCenter,
          guidelineVerticalCenter, binditemCounter, ivCouponImage, line2, line3, qty,
          startGuideline, startGuideline2, tbCouponRedeem, tvConditions, tvCouponName, tvCouponTitle,
          tvExpireDate, tvLittleCouponName, tvPoints, tvPrice, tvSumCount, tvTermsAndConditions,
          vBottom);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view, for example one ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view ends here, so the caller never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
