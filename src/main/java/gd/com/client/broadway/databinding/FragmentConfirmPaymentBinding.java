/*
 * Binds the fragment_confirm_payment layout to typed fields for its buttons, guidelines, images,
 * text views, a Group, a LinearLayout, a plain View, a WebView and two nested layouts, inSeatInfo
 * and order_info, which are wrapped in their own binding classes. Both inflate overloads end in
 * bind, which looks up 34 children in a fixed order and builds the instance only when all of them
 * are present. The first lookup that returns null stops the walk, and bind throws a
 * NullPointerException naming that id. The private constructor stores each reference once in final
 * fields, so callers read views straight from the fields and the root from getRoot.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentConfirmPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCitiPwP;

  @NonNull
  public final MaterialButton btnConfitm;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing; it is exposed here
   * because bind requires it like any other view.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imageView8;

  /**
   * Holds a binding object for a nested layout rather than a View, so its children are reached
   * through this field's own fields.
   */
  @NonNull
  public final ItemSeatsInfoBinding inSeatInfo;

  @NonNull
  public final ImageView ivBanner;

  /**
   * A ConstraintLayout Group does not lay out children; it applies visibility and elevation to the
   * views it references, so changing this one field can toggle several views at once.
   */
  @NonNull
  public final Group labelTransactionIsNotComplete;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final MaterialButton orderAdultQrButton;

  @NonNull
  public final MaterialButton orderConcessionQrButton;

  /**
   * Like inSeatInfo, a nested binding built from the view found under the order_info id.
   */
  @NonNull
  public final ItemOrderConfirmationInfoBinding orderInfo;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final Guideline startGuideline;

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
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvMovie;

  @NonNull
  public final TextView tvNoticeLabel;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvSentTo;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvSuccessTitle;

  @NonNull
  public final TextView tvThankYouForPurchasing;

  /**
   * Typed only as View, so the layout may use any widget type for this id without breaking bind.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final ConstraintLayout viewSuccess;

  @NonNull
  public final WebView webView;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the parameter order must match the argument list in bind exactly, since many neighbours share
   * a type and a swap would still compile.
   */
  private FragmentConfirmPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCitiPwP, @NonNull MaterialButton btnConfitm,
      @NonNull Guideline endGuideline, @NonNull ImageView imageView8,
      @NonNull ItemSeatsInfoBinding inSeatInfo, @NonNull ImageView ivBanner,
      @NonNull Group labelTransactionIsNotComplete, @NonNull LinearLayout llInfo,
      @NonNull MaterialButton orderAdultQrButton,
      @NonNull MaterialButton orderConcessionQrButton,
      @NonNull ItemOrderConfirmationInfoBinding orderInfo,
      @NonNull ConstraintLayout scrollContainer, @NonNull Guideline startGuideline,
      @NonNull TextView textView3, @NonNull TextView textView32, @NonNull TextView textView4,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView tvAmount,
      @NonNull TextView tvCategory, @NonNull TextView tvCinema, @NonNull TextView tvCinemaLabel,
      @NonNull TextView tvEmail, @NonNull TextView tvHouseName, @NonNull TextView tvMovie,
      @NonNull TextView tvNoticeLabel, @NonNull TextView tvOrderId, @NonNull TextView tvSentTo,
      @NonNull TextView tvShowTime, @NonNull TextView tvSuccessTitle,
      @NonNull TextView tvThankYouForPurchasing, @NonNull View vBottom,
      @NonNull ConstraintLayout viewSuccess, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnCitiPwP = btnCitiPwP;
    this.btnConfitm = btnConfitm;
    this.endGuideline = endGuideline;
    this.imageView8 = imageView8;
    this.inSeatInfo = inSeatInfo;
    this.ivBanner = ivBanner;
    this.labelTransactionIsNotComplete = labelTransactionIsNotComplete;
    this.llInfo = llInfo;
    this.orderAdultQrButton = orderAdultQrButton;
    this.orderConcessionQrButton = orderConcessionQrButton;
    this.orderInfo = orderInfo;
    this.scrollContainer = scrollContainer;
    this.startGuideline = startGuideline;
    this.textView3 = textView3;
    this.textView32 = textView32;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvAmount = tvAmount;
    this.tvCategory = tvCategory;
    this.tvCinema = tvCinema;
    this.tvCinemaLabel = tvCinemaLabel;
    this.tvEmail = tvEmail;
    this.tvHouseName = tvHouseName;
    this.tvMovie = tvMovie;
    this.tvNoticeLabel = tvNoticeLabel;
    this.tvOrderId = tvOrderId;
    this.tvSentTo = tvSentTo;
    this.tvShowTime = tvShowTime;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvThankYouForPurchasing = tvThankYouForPurchasing;
    this.vBottom = vBottom;
    this.viewSuccess = viewSuccess;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the root returned is the layout's
    // own ConstraintLayout; with attach true LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_confirm_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCitiPwP;
      // ViewBindings.findChildViewById searches only the children of rootView and their
      // descendants, not rootView itself, and returns null when nothing matches; the result is
      // cast to the declared type.
      MaterialButton btnCitiPwP = ViewBindings.findChildViewById(rootView, id);
      if (btnCitiPwP == null) {
        break missingId;
      }

      id = R.id.btnConfitm;
      MaterialButton btnConfitm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfitm == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.inSeatInfo;
      // The include is found as a plain View by the id it carries in this layout, then wrapped
      // below; a null here fails before ItemSeatsInfoBinding.bind is ever reached.
      View inSeatInfo = ViewBindings.findChildViewById(rootView, id);
      if (inSeatInfo == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method, before the
      // remaining ids are checked.
      ItemSeatsInfoBinding binding_inSeatInfo = ItemSeatsInfoBinding.bind(inSeatInfo);

      // The resource id is iv_banner while the field is ivBanner; renaming the id in the layout
      // means changing this R.id reference, not the field.
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.labelTransactionIsNotComplete;
      Group labelTransactionIsNotComplete = ViewBindings.findChildViewById(rootView, id);
      if (labelTransactionIsNotComplete == null) {
        break missingId;
      }

      // Another snake_case id, ll_info, mapped to the field llInfo.
      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // The two QR buttons use ids order_adult_qr_button and order_concession_qr_button, so
      // searching the layout by field name will not find them.
      id = R.id.order_adult_qr_button;
      MaterialButton orderAdultQrButton = ViewBindings.findChildViewById(rootView, id);
      if (orderAdultQrButton == null) {
        break missingId;
      }

      id = R.id.order_concession_qr_button;
      MaterialButton orderConcessionQrButton = ViewBindings.findChildViewById(rootView, id);
      if (orderConcessionQrButton == null) {
        break missingId;
      }

      id = R.id.order_info;
      View orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }
      // Wraps the order_info view in its own binding in the same way as inSeatInfo; the wrapper,
      // not the raw View, is what the constructor stores.
      ItemOrderConfirmationInfoBinding binding_orderInfo = ItemOrderConfirmationInfoBinding.bind(orderInfo);

      id = R.id.scrollContainer;
      ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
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

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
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

      id = R.id.tvNoticeLabel;
      TextView tvNoticeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeLabel == null) {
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

      id = R.id.tvSuccessTitle;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tvThankYouForPurchasing;
      TextView tvThankYouForPurchasing = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYouForPurchasing == null) {
        break missingId;
      }

      // Declared as View, so any widget carrying this id passes the lookup.
      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.viewSuccess;
      ConstraintLayout viewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewSuccess == null) {
        break missingId;
      }

      id = R.id.webView;
      // Last lookup: reaching the return below means all 34 children were found.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so bind must be given a view whose root is a
      // ConstraintLayout, or a ClassCastException is thrown even after every child has been found.
      return new FragmentConfirmPaymentBinding((ConstraintLayout) rootView, btnCitiPwP, btnConfitm,
          endGuideline, imageView8, binding_inSeatInfo, ivBanner, labelTransactionIsNotComplete,
          llInfo, orderAdultQrButton, orderConcessionQrButton, binding_orderInfo, scrollContainer,
          startGuideline, textView3, textView32, textView4, textView7, textView8, tvAmount,
          tvCategory, tvCinema, tvCinemaLabel, tvEmail, tvHouseName, tvMovie, tvNoticeLabel,
          tvOrderId, tvSentTo, tvShowTime, tvSuccessTitle, tvThankYouForPurchasing, vBottom,
          viewSuccess, webView);
    }
    // getResourceName turns the int id into a package:type/entry name, for example the package
    // name followed by id/webView, so the message points at the layout id rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses a NullPointerException so that a layout missing a required view fails at bind time
    // instead of leaving a null in a field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
