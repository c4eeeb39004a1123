/*
 * Binds the order-info screen to typed view references. inflate loads
 * R.layout.fragment_order_info, adds it to a parent only when asked, and then hands the root to
 * bind. bind finds each required view by id, wraps six included sections in their own binding
 * objects, and then calls the private constructor. The resulting object keeps the root
 * NestedScrollView and every found child in public final fields, so callers read views directly
 * instead of repeating id lookups. bind never returns a partial result: the first id it cannot
 * find stops the lookups and produces a NullPointerException naming that id.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

public final class FragmentOrderInfoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it already typed as
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * endGuideline and startGuideline are ConstraintLayout guidelines, which are layout anchors that
   * draw nothing; they are exposed like the other fields so their positions can be read or changed
   * at run time.
   */
  @NonNull
  public final Guideline endGuideline;

  /**
   * This field and the other item* fields hold binding objects for included sections, not Views,
   * so the sections' inner views are reached through these objects.
   */
  @NonNull
  public final ItemContactInformationBinding itemContactInfo;

  @NonNull
  public final ItemCreditCardInformationBinding itemCreditCard;

  @NonNull
  public final ItemOrderInfoFreeMemberBinding itemFreeMember;

  @NonNull
  public final ItemOrderInfoGiftCardBinding itemGiftCard;

  @NonNull
  public final ItemMemberSectionBinding itemMemberSection;

  @NonNull
  public final ItemPaymentBinding itemPayment;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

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
  public final TextView tvShowTime;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBottom;

  private FragmentOrderInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnNext, @NonNull Guideline endGuideline,
      @NonNull ItemContactInformationBinding itemContactInfo,
      @NonNull ItemCreditCardInformationBinding itemCreditCard,
      @NonNull ItemOrderInfoFreeMemberBinding itemFreeMember,
      @NonNull ItemOrderInfoGiftCardBinding itemGiftCard,
      @NonNull ItemMemberSectionBinding itemMemberSection, @NonNull ItemPaymentBinding itemPayment,
      @NonNull ConstraintLayout scrollContainer, @NonNull Guideline startGuideline,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView tvCategory, @NonNull TextView tvCinema,
      @NonNull TextView tvCinemaLabel, @NonNull TextView tvHouseName, @NonNull TextView tvMovie,
      @NonNull TextView tvShowTime, @NonNull View vBottom) {
    // Stores the references exactly as bind found them; nothing is checked here because bind has
    // already turned every null lookup into an exception.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.endGuideline = endGuideline;
    this.itemContactInfo = itemContactInfo;
    this.itemCreditCard = itemCreditCard;
    this.itemFreeMember = itemFreeMember;
    this.itemGiftCard = itemGiftCard;
    this.itemMemberSection = itemMemberSection;
    this.itemPayment = itemPayment;
    this.scrollContainer = scrollContainer;
    this.startGuideline = startGuideline;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvCategory = tvCategory;
    this.tvCinema = tvCinema;
    this.tvCinemaLabel = tvCinemaLabel;
    this.tvHouseName = tvHouseName;
    this.tvMovie = tvMovie;
    this.tvShowTime = tvShowTime;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params generated from a
    // container; the three-argument form is the one to use when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true, inflate would return the parent
    // instead of the layout root, and bind would then cast and search the wrong view. The parent
    // still supplies layout params here, and the actual attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_order_info, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both textView3 and tvMovie were absent, the exception
      // would name only textView3, because the block exits at the first miss.
      id = R.id.btnNext;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches, which is what each following check tests.
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.itemContactInfo;
      View itemContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemContactInfo == null) {
        break missingId;
      }
      // Each included section is bound right after its view is found, and the constructor receives
      // the returned binding object rather than the raw View.
      ItemContactInformationBinding binditemContactInfo = ItemContactInformationBinding.bind(itemContactInfo);

      id = R.id.itemCreditCard;
      View itemCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCreditCard == null) {
        break missingId;
      }
      ItemCreditCardInformationBinding binditemCreditCard = ItemCreditCardInformationBinding.bind(itemCreditCard);

      id = R.id.itemFreeMember;
      View itemFreeMember = ViewBindings.findChildViewById(rootView, id);
      if (itemFreeMember == null) {
        break missingId;
      }
      ItemOrderInfoFreeMemberBinding binditemFreeMember = ItemOrderInfoFreeMemberBinding.bind(itemFreeMember);

      id = R.id.itemGiftCard;
      View itemGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftCard == null) {
        break missingId;
      }
      ItemOrderInfoGiftCardBinding binditemGiftCard = ItemOrderInfoGiftCardBinding.bind(itemGiftCard);

      id = R.id.itemMemberSection;
      View itemMemberSection = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberSection == null) {
        break missingId;
      }
      ItemMemberSectionBinding binditemMemberSection = ItemMemberSectionBinding.bind(itemMemberSection);

      id = R.id.itemPayment;
      View itemPayment = ViewBindings.findChildViewById(rootView, id);
      if (itemPayment == null) {
        break missingId;
      }
      ItemPaymentBinding binditemPayment = ItemPaymentBinding.bind(itemPayment);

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

      id = R.id.tvShowTime;
      TextView tvShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTime == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires rootView to be this layout's
      // NestedScrollView root; any other view type throws ClassCastException here.
      return new FragmentOrderInfoBinding((NestedScrollView) rootView, btnNext, endGuideline,
          binditemContactInfo, binditemCreditCard, binditemFreeMember, binditemGiftCard,
          binditemMemberSection, binditemPayment, scrollContainer, startGuideline, textView3,
          textView4, textView7, textView8, tvCategory, tvCinema, tvCinemaLabel, tvHouseName,
          tvMovie, tvShowTime, vBottom);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName
    // renders it in package:type/entry form, so a missing btnNext gives a message ending in
    // id/btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never hold a binding with
    // absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
