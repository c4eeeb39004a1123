/*
 * Binds the item_order_confirmation_info layout to twenty-two typed fields: six constraint Groups,
 * two Guidelines and fourteen TextViews under a ConstraintLayout root. inflate creates the view
 * tree and calls bind, and bind can also take a root inflated by other code. bind resolves every
 * field through an id lookup in declaration order and aborts at the first one not found, with an
 * exception that names it. Because the constructor is private and bind returns only after every
 * lookup, no instance can exist with a field left null.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class ItemOrderConfirmationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Group lists other views of the layout by id, and its visibility applies to each
   * view it references; it is itself looked up like any child, so a layout without it fails bind
   * even if the views it would group are present.
   */
  @NonNull
  public final Group groupDeductedFromEG;

  @NonNull
  public final Group groupDeductedFromG;

  @NonNull
  public final Group groupGiftCardNumber;

  @NonNull
  public final Group groupPromoCode;

  @NonNull
  public final Group groupUsingCoupon;

  @NonNull
  public final Group groupUsingCreditCard;

  /**
   * Guidelines are invisible positioning helpers of the ConstraintLayout, and bind requires them
   * exactly like visible views.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLineStart;

  /**
   * textView27 through textView31 are each looked up by their own id, in numeric order, after the
   * two Guidelines and before tvCreditCardNumber.
   */
  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView tvCreditCardNumber;

  @NonNull
  public final TextView tvGiftCardNumber;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvTitlePromoCode;

  @NonNull
  public final TextView tvUsingCoupon;

  @NonNull
  public final TextView tvValueDeductedCreditCard;

  @NonNull
  public final TextView tvValueDeductedCreditCardTitle;

  @NonNull
  public final TextView tvValueDeductedFromEG;

  @NonNull
  public final TextView tvValueDeductedFromG;

  private ItemOrderConfirmationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupDeductedFromEG, @NonNull Group groupDeductedFromG,
      @NonNull Group groupGiftCardNumber, @NonNull Group groupPromoCode,
      @NonNull Group groupUsingCoupon, @NonNull Group groupUsingCreditCard,
      @NonNull Guideline guideLine, @NonNull Guideline guideLineStart,
      @NonNull TextView textView27, @NonNull TextView textView28, @NonNull TextView textView29,
      @NonNull TextView textView30, @NonNull TextView textView31,
      @NonNull TextView tvCreditCardNumber, @NonNull TextView tvGiftCardNumber,
      @NonNull TextView tvPromoCode, @NonNull TextView tvTitlePromoCode,
      @NonNull TextView tvUsingCoupon, @NonNull TextView tvValueDeductedCreditCard,
      @NonNull TextView tvValueDeductedCreditCardTitle, @NonNull TextView tvValueDeductedFromEG,
      @NonNull TextView tvValueDeductedFromG) {
    this.rootView = rootView;
    this.groupDeductedFromEG = groupDeductedFromEG;
    this.groupDeductedFromG = groupDeductedFromG;
    this.groupGiftCardNumber = groupGiftCardNumber;
    this.groupPromoCode = groupPromoCode;
    this.groupUsingCoupon = groupUsingCoupon;
    this.groupUsingCreditCard = groupUsingCreditCard;
    this.guideLine = guideLine;
    this.guideLineStart = guideLineStart;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.tvCreditCardNumber = tvCreditCardNumber;
    this.tvGiftCardNumber = tvGiftCardNumber;
    this.tvPromoCode = tvPromoCode;
    this.tvTitlePromoCode = tvTitlePromoCode;
    this.tvUsingCoupon = tvUsingCoupon;
    this.tvValueDeductedCreditCard = tvValueDeductedCreditCard;
    this.tvValueDeductedCreditCardTitle = tvValueDeductedCreditCardTitle;
    this.tvValueDeductedFromEG = tvValueDeductedFromEG;
    this.tvValueDeductedFromG = tvValueDeductedFromG;
  }

  /**
   * Returns the ConstraintLayout passed to bind, which is the view a caller places in its own
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ItemOrderConfirmationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderConfirmationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root parent's layout params without
    // adding it; the adding is done below, only if requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_order_confirmation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view throws after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderConfirmationInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every lookup assigns id first and then breaks on null, so the throw after the block sees the
    // id of the first view that was not found.
    missingId: {
      // Order matters only for the error: with both groupPromoCode and tvPromoCode missing, the
      // message names groupPromoCode, since the groups are looked up before the TextViews.
      id = R.id.groupDeductedFromEG;
      Group groupDeductedFromEG = ViewBindings.findChildViewById(rootView, id);
      if (groupDeductedFromEG == null) {
        break missingId;
      }

      id = R.id.groupDeductedFromG;
      Group groupDeductedFromG = ViewBindings.findChildViewById(rootView, id);
      if (groupDeductedFromG == null) {
        break missingId;
      }

      id = R.id.groupGiftCardNumber;
      Group groupGiftCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupGiftCardNumber == null) {
        break missingId;
      }

      id = R.id.groupPromoCode;
      Group groupPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (groupPromoCode == null) {
        break missingId;
      }

      id = R.id.groupUsingCoupon;
      Group groupUsingCoupon = ViewBindings.findChildViewById(rootView, id);
      if (groupUsingCoupon == null) {
        break missingId;
      }

      id = R.id.groupUsingCreditCard;
      Group groupUsingCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (groupUsingCreditCard == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      // From here on, the nine named TextViews follow in the same order as their fields.
      id = R.id.tvCreditCardNumber;
      TextView tvCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.tvGiftCardNumber;
      TextView tvGiftCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardNumber == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tvTitlePromoCode;
      TextView tvTitlePromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePromoCode == null) {
        break missingId;
      }

      id = R.id.tvUsingCoupon;
      TextView tvUsingCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUsingCoupon == null) {
        break missingId;
      }

      id = R.id.tvValueDeductedCreditCard;
      TextView tvValueDeductedCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDeductedCreditCard == null) {
        break missingId;
      }

      id = R.id.tvValueDeductedCreditCardTitle;
      TextView tvValueDeductedCreditCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDeductedCreditCardTitle == null) {
        break missingId;
      }

      id = R.id.tvValueDeductedFromEG;
      TextView tvValueDeductedFromEG = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDeductedFromEG == null) {
        break missingId;
      }

      id = R.id.tvValueDeductedFromG;
      TextView tvValueDeductedFromG = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDeductedFromG == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the arguments follow the constructor's
      // parameter order, and the root cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ItemOrderConfirmationInfoBinding((ConstraintLayout) rootView, groupDeductedFromEG,
          groupDeductedFromG, groupGiftCardNumber, groupPromoCode, groupUsingCoupon,
          groupUsingCreditCard, guideLine, guideLineStart, textView27, textView28, textView29,
          textView30, textView31, tvCreditCardNumber, tvGiftCardNumber, tvPromoCode,
          tvTitlePromoCode, tvUsingCoupon, tvValueDeductedCreditCard, tvValueDeductedCreditCardTitle,
          tvValueDeductedFromEG, tvValueDeductedFromG);
    }
    // Converts the recorded numeric id to its resource name, for example one ending in
    // tvValueDeductedFromG, so the NullPointerException message points straight at the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
