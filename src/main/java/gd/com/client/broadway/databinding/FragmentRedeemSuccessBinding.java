/*
 * Gives typed, non-null access to the views of the fragment_redeem_success layout, rooted at a
 * CoordinatorLayout. The inflate overloads create the view tree from that layout and hand its root
 * to bind, which finds every child by id in a fixed order before calling the private constructor.
 * Once an instance exists, each field holds a view that was found, because bind throws instead of
 * returning when any lookup comes back null. Nothing is cached between calls: every bind repeats
 * all lookups on the view it is given.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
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

public final class FragmentRedeemSuccessBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarCouponRedeem;

  /**
   * Both MaterialButton fields are exposed as they are; this class sets no listeners or state on
   * them, so that is left to the code holding the binding.
   */
  @NonNull
  public final MaterialButton btnRedeemUseNow;

  @NonNull
  public final MaterialButton btnSaveRedeem;

  @NonNull
  public final MaterialCardView cardCoupon;

  @NonNull
  public final CollapsingToolbarLayout ctlCouponRedeemSuccess;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline endGuideline2;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineBottomCenter;

  @NonNull
  public final Guideline guidelineHorizontalCenter;

  @NonNull
  public final Guideline guidelineVerticalCenter;

  @NonNull
  public final AppCompatImageView ivCouponImage;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final AppCompatTextView redeemNote;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space0;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startGuideline2;

  @NonNull
  public final Toolbar tbCouponRedeemSuccess;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final AppCompatTextView tvExistingPoints;

  @NonNull
  public final AppCompatTextView tvExistingPointsValue;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvRedeemPoints;

  @NonNull
  public final AppCompatTextView tvRedeemPointsValue;

  @NonNull
  public final View vBottom;

  /**
   * Private so that instances come only from bind, which has already checked every argument; it
   * only stores references. Parameter order must match the argument order in bind: many parameters
   * share a type, such as the eight Guideline ones, so a swap would still compile and put views in
   * the wrong fields.
   */
  private FragmentRedeemSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarCouponRedeem, @NonNull MaterialButton btnRedeemUseNow,
      @NonNull MaterialButton btnSaveRedeem, @NonNull MaterialCardView cardCoupon,
      @NonNull CollapsingToolbarLayout ctlCouponRedeemSuccess, @NonNull Guideline endGuideline,
      @NonNull Guideline endGuideline2, @NonNull Guideline guideline2,
      @NonNull Guideline guidelineBottomCenter, @NonNull Guideline guidelineHorizontalCenter,
      @NonNull Guideline guidelineVerticalCenter, @NonNull AppCompatImageView ivCouponImage,
      @NonNull View line, @NonNull View line2, @NonNull View line3,
      @NonNull AppCompatTextView redeemNote, @NonNull Space space, @NonNull Space space0,
      @NonNull Guideline startGuideline, @NonNull Guideline startGuideline2,
      @NonNull Toolbar tbCouponRedeemSuccess, @NonNull TextView tvCouponName,
      @NonNull AppCompatTextView tvExistingPoints, @NonNull AppCompatTextView tvExistingPointsValue,
      @NonNull AppCompatTextView tvPoints, @NonNull AppCompatTextView tvRedeemPoints,
      @NonNull AppCompatTextView tvRedeemPointsValue, @NonNull View vBottom) {
    this.rootView = rootView;
    this.appBarCouponRedeem = appBarCouponRedeem;
    this.btnRedeemUseNow = btnRedeemUseNow;
    this.btnSaveRedeem = btnSaveRedeem;
    this.cardCoupon = cardCoupon;
    this.ctlCouponRedeemSuccess = ctlCouponRedeemSuccess;
    this.endGuideline = endGuideline;
    this.endGuideline2 = endGuideline2;
    this.guideline2 = guideline2;
    this.guidelineBottomCenter = guidelineBottomCenter;
    this.guidelineHorizontalCenter = guidelineHorizontalCenter;
    this.guidelineVerticalCenter = guidelineVerticalCenter;
    this.ivCouponImage = ivCouponImage;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.redeemNote = redeemNote;
    this.space = space;
    this.space0 = space0;
    this.startGuideline = startGuideline;
    this.startGuideline2 = startGuideline2;
    this.tbCouponRedeemSuccess = tbCouponRedeemSuccess;
    this.tvCouponName = tvCouponName;
    this.tvExistingPoints = tvExistingPoints;
    this.tvExistingPointsValue = tvExistingPointsValue;
    this.tvPoints = tvPoints;
    this.tvRedeemPoints = tvRedeemPoints;
    this.tvRedeemPointsValue = tvRedeemPointsValue;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment; with no parent the inflater cannot build
   * layout params for the root, so the root's layout_ attributes from the XML are not applied and
   * the caller decides where the view goes.
   */
  @NonNull
  public static FragmentRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout params are built for that parent's type, but
    // attachment stays false so inflate returns the layout root itself rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_redeem_success, parent, false);
    if (attachToParent) {
      // addView keeps the layout params inflate already attached to the root, so the view is sized
      // as the XML describes within this parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView and builds the holder only when all are found; the
   * first missing id, in the order checked below, is the one reported. For example, if both line2
   * and vBottom are absent, the message names line2 and the vBottom lookup never runs.
   */
  @NonNull
  public static FragmentRedeemSuccessBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup rather than after a failure, so any break leaves it
      // holding the id that was not found.
      id = R.id.appBarCouponRedeem;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with this id but an incompatible class throws ClassCastException here
      // instead of being reported as missing.
      AppBarLayout appBarCouponRedeem = ViewBindings.findChildViewById(rootView, id);
      if (appBarCouponRedeem == null) {
        break missingId;
      }

      id = R.id.btnRedeemUseNow;
      MaterialButton btnRedeemUseNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemUseNow == null) {
        break missingId;
      }

      id = R.id.btnSaveRedeem;
      MaterialButton btnSaveRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveRedeem == null) {
        break missingId;
      }

      id = R.id.cardCoupon;
      MaterialCardView cardCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cardCoupon == null) {
        break missingId;
      }

      id = R.id.ctlCouponRedeemSuccess;
      CollapsingToolbarLayout ctlCouponRedeemSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ctlCouponRedeemSuccess == null) {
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

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guidelineBottomCenter;
      Guideline guidelineBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomCenter == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontalCenter;
      Guideline guidelineHorizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalCenter == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalCenter;
      Guideline guidelineVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalCenter == null) {
        break missingId;
      }

      id = R.id.ivCouponImage;
      AppCompatImageView ivCouponImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponImage == null) {
        break missingId;
      }

      // Declared as plain View, so any view class under this id is accepted; the same holds for
      // line2, line3 and vBottom.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.redeemNote;
      AppCompatTextView redeemNote = ViewBindings.findChildViewById(rootView, id);
      if (redeemNote == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space0;
      Space space0 = ViewBindings.findChildViewById(rootView, id);
      if (space0 == null) {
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

      id = R.id.tbCouponRedeemSuccess;
      Toolbar tbCouponRedeemSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tbCouponRedeemSuccess == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvExistingPoints;
      AppCompatTextView tvExistingPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingPoints == null) {
        break missingId;
      }

      id = R.id.tvExistingPointsValue;
      AppCompatTextView tvExistingPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingPointsValue == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvRedeemPoints;
      AppCompatTextView tvRedeemPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemPoints == null) {
        break missingId;
      }

      id = R.id.tvRedeemPointsValue;
      AppCompatTextView tvRedeemPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemPointsValue == null) {
        break missingId;
      }

      // Last check; only when it passes is the constructor call below reached.
      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // CoordinatorLayout fails with ClassCastException rather than with the missing-view error.
      return new FragmentRedeemSuccessBinding((CoordinatorLayout) rootView, appBarCouponRedeem,
          btnRedeemUseNow, btnSaveRedeem, cardCoupon, ctlCouponRedeemSuccess, endGuideline,
          endGuideline2, guideline2, guidelineBottomCenter, guidelineHorizontalCenter,
          guidelineVerticalCenter, ivCouponImage, line, line2, line3, redeemNote, space, space0,
          startGuideline, startGuideline2, tbCouponRedeemSuccess, tvCouponName, tvExistingPoints,
          tvExistingPointsValue, tvPoints, tvRedeemPoints, tvRedeemPointsValue, vBottom);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
