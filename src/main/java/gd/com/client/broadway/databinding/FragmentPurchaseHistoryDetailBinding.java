/*
 * Binds the fragment_purchase_history_detail layout to typed fields: two buttons, a banner image,
 * text views, two containers, and two included blocks wrapped in their own bindings. Either
 * inflate path feeds the inflated root into bind. bind checks the twenty-two required ids in a
 * fixed order and stops at the first miss with a NullPointerException that names it. Only a
 * complete set of lookups reaches the private constructor, so callers can use every field without
 * null checks. The root must be a ConstraintLayout, because bind casts it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

public final class FragmentPurchaseHistoryDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton adultQrButton;

  @NonNull
  public final MaterialButton concessionQrButton;

  /**
   * A nested binding for an included sub-layout. Its views are reached through that binding's own
   * fields, not through this class.
   */
  @NonNull
  public final ItemSeatsInfoBinding inSeatInfo;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Same as inSeatInfo: a binding built for the included block found under the order_info id.
   */
  @NonNull
  public final ItemOrderConfirmationInfoBinding orderInfo;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCinema;

  @NonNull
  public final TextView tvCinemaLabel;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvMovie;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvSentTo;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvThankYouForPurchasing;

  @NonNull
  public final ConstraintLayout viewSuccess;

  /**
   * Private, so bind is the only caller, and it calls this only after all twenty-two lookups have
   * found their views.
   */
  private FragmentPurchaseHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton adultQrButton, @NonNull MaterialButton concessionQrButton,
      @NonNull ItemSeatsInfoBinding inSeatInfo, @NonNull ImageView ivBanner,
      @NonNull ItemOrderConfirmationInfoBinding orderInfo,
      @NonNull ConstraintLayout scrollContainer, @NonNull TextView textView3,
      @NonNull TextView textView32, @NonNull TextView textView4, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView tvAmount, @NonNull TextView tvCategory,
      @NonNull TextView tvCinema, @NonNull TextView tvCinemaLabel, @NonNull TextView tvHouseName,
      @NonNull TextView tvMovie, @NonNull TextView tvOrderId, @NonNull TextView tvSentTo,
      @NonNull TextView tvShowTime, @NonNull TextView tvThankYouForPurchasing,
      @NonNull ConstraintLayout viewSuccess) {
    this.rootView = rootView;
    this.adultQrButton = adultQrButton;
    this.concessionQrButton = concessionQrButton;
    this.inSeatInfo = inSeatInfo;
    this.ivBanner = ivBanner;
    this.orderInfo = orderInfo;
    this.scrollContainer = scrollContainer;
    this.textView3 = textView3;
    this.textView32 = textView32;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvAmount = tvAmount;
    this.tvCategory = tvCategory;
    this.tvCinema = tvCinema;
    this.tvCinemaLabel = tvCinemaLabel;
    this.tvHouseName = tvHouseName;
    this.tvMovie = tvMovie;
    this.tvOrderId = tvOrderId;
    this.tvSentTo = tvSentTo;
    this.tvShowTime = tvShowTime;
    this.tvThankYouForPurchasing = tvThankYouForPurchasing;
    this.viewSuccess = viewSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentPurchaseHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static FragmentPurchaseHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root rather than the parent,
    // which is the view bind needs to search and cast. The parent is still passed so the root's
    // layout params can be built from it.
    View root = inflater.inflate(R.layout.fragment_purchase_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Some layout ids use underscores while the fields use camel case, as adult_qr_button feeds
   * adultQrButton. The lookup goes by the R.id constant, so renaming a field alone does not change
   * which view is found.
   */
  @NonNull
  public static FragmentPurchaseHistoryDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup so that a break leaves it on the first missing view. Any
    // views after the miss are not looked up, so a layout missing several views reports only the
    // earliest one in this order.
    missingId: {
      id = R.id.adult_qr_button;
      MaterialButton adultQrButton = ViewBindings.findChildViewById(rootView, id);
      if (adultQrButton == null) {
        break missingId;
      }

      id = R.id.concession_qr_button;
      MaterialButton concessionQrButton = ViewBindings.findChildViewById(rootView, id);
      if (concessionQrButton == null) {
        break missingId;
      }

      id = R.id.inSeatInfo;
      View inSeatInfo = ViewBindings.findChildViewById(rootView, id);
      if (inSeatInfo == null) {
        break missingId;
      }
      // Wraps the view found under inSeatInfo in its own binding. That nested bind may throw for a
      // view missing inside the included block, before the later ids here are checked.
      ItemSeatsInfoBinding viewBinding_inSeatInfo = ItemSeatsInfoBinding.bind(inSeatInfo);

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.order_info;
      View orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }
      // Same pattern for order_info. A failure inside ItemOrderConfirmationInfoBinding.bind
      // surfaces before scrollContainer and the text views are checked.
      ItemOrderConfirmationInfoBinding viewBinding_orderInfo = ItemOrderConfirmationInfoBinding.bind(orderInfo);

      id = R.id.scrollContainer;
      ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCinema;
      TextView tvCinema = ViewBindings.findChildViewById(rootView, id);
      if (tvCinema == null) {
        break missingId;
      }

      id = R.id.tvCinemaLabel;
      TextView tvCinemaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaLabel == null) {
        break missingId;
      }

      id = R.id.tvHouseName;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tvMovie;
      TextView tvMovie = ViewBindings.findChildViewById(rootView, id);
      if (tvMovie == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvSentTo;
      TextView tvSentTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSentTo == null) {
        break missingId;
      }

      id = R.id.tvShowTime;
      TextView tvShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTime == null) {
        break missingId;
      }

      id = R.id.tvThankYouForPurchasing;
      TextView tvThankYouForPurchasing = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYouForPurchasing == null) {
        break missingId;
      }

      id = R.id.viewSuccess;
      ConstraintLayout viewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewSuccess == null) {
        break missingId;
      }

      // The cast ties this binding to layouts whose root is a ConstraintLayout; any other root
      // fails here with ClassCastException.
      return new FragmentPurchaseHistoryDetailBinding((ConstraintLayout) rootView, adultQrButton,
          concessionQrButton, viewBinding_inSeatInfo, ivBanner, viewBinding_orderInfo,
          scrollContainer, textView3, textView32, textView4, textView7, textView8, tvAmount,
          tvCategory, tvCinema, tvCinemaLabel, tvHouseName, tvMovie, tvOrderId, tvSentTo,
          tvShowTime, tvThankYouForPurchasing, viewSuccess);
    }
    // Reached only through a break with id on the missing view. If textView32 is absent, for
    // example, the message ends with its package:id/textView32 name, which shows which view the
    // layout file lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
