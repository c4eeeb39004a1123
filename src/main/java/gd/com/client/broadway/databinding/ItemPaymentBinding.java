/*
 * Binds the item_payment layout, a ConstraintLayout root with thirteen direct lookups plus one
 * included sub-layout. That sub-layout is exposed as an ItemPromocodeBinding rather than a raw
 * view. inflate creates the views and defers to bind. bind checks each id in order and hands the
 * included view to ItemPromocodeBinding.bind partway through. Once every lookup succeeds, it
 * passes all fourteen values to the private constructor. Any missing id stops the sequence at that
 * point and raises an exception naming it, so a returned instance never has an unset field.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import gd.com.client.broadway.R;

public final class ItemPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is separate from the constraintLayout field, which is a child found by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMasterPass;

  @NonNull
  public final ImageView btnVisa;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownPaymentType;

  @NonNull
  public final ImageView icScrollRight;

  /**
   * Holds a binding object for the included layout, not a View. Reach its views through this
   * binding's own fields or its getRoot.
   */
  @NonNull
  public final ItemPromocodeBinding itemPromoCode;

  @NonNull
  public final LinearLayout llTicketsContainer;

  @NonNull
  public final ProgressBar payTypeProgressBar;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextInputLayout tlPaymentType;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUseCoupons;

  /**
   * Private; only bind calls it, once every view and the nested binding exist.
   */
  private ItemPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMasterPass,
      @NonNull ImageView btnVisa, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatAutoCompleteTextView dropdownPaymentType,
      @NonNull ImageView icScrollRight, @NonNull ItemPromocodeBinding itemPromoCode,
      @NonNull LinearLayout llTicketsContainer, @NonNull ProgressBar payTypeProgressBar,
      @NonNull RecyclerView rvCoupons, @NonNull TextView textView17, @NonNull TextView textView19,
      @NonNull TextInputLayout tlPaymentType, @NonNull TextView tvTotal,
      @NonNull TextView tvUseCoupons) {
    this.rootView = rootView;
    this.btnMasterPass = btnMasterPass;
    this.btnVisa = btnVisa;
    this.constraintLayout = constraintLayout;
    this.dropdownPaymentType = dropdownPaymentType;
    this.icScrollRight = icScrollRight;
    this.itemPromoCode = itemPromoCode;
    this.llTicketsContainer = llTicketsContainer;
    this.payTypeProgressBar = payTypeProgressBar;
    this.rvCoupons = rvCoupons;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.tlPaymentType = tlPaymentType;
    this.tvTotal = tvTotal;
    this.tvUseCoupons = tvUseCoupons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects.
    // Attaching to parent, when asked for, happens just below.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order and each first stores its id, so the error path reports the
      // first absent view only.
      id = R.id.btnMasterPass;
      ImageView btnMasterPass = ViewBindings.findChildViewById(rootView, id);
      if (btnMasterPass == null) {
        break missingId;
      }

      id = R.id.btnVisa;
      ImageView btnVisa = ViewBindings.findChildViewById(rootView, id);
      if (btnVisa == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dropdownPaymentType;
      AppCompatAutoCompleteTextView dropdownPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (dropdownPaymentType == null) {
        break missingId;
      }

      id = R.id.icScrollRight;
      ImageView icScrollRight = ViewBindings.findChildViewById(rootView, id);
      if (icScrollRight == null) {
        break missingId;
      }

      id = R.id.itemPromoCode;
      // The included layout is found as a plain View because its type is only wrapped afterwards,
      // on the next step.
      View itemPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (itemPromoCode == null) {
        break missingId;
      }
      // Wraps the included view in its own binding. If ItemPromocodeBinding.bind throws, that
      // exception leaves this method directly, and llTicketsContainer and the later views are
      // never looked up.
      ItemPromocodeBinding binding_itemPromoCode = ItemPromocodeBinding.bind(itemPromoCode);

      id = R.id.llTicketsContainer;
      LinearLayout llTicketsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTicketsContainer == null) {
        break missingId;
      }

      id = R.id.payTypeProgressBar;
      ProgressBar payTypeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (payTypeProgressBar == null) {
        break missingId;
      }

      id = R.id.rvCoupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tlPaymentType;
      TextInputLayout tlPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tlPaymentType == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvUseCoupons;
      TextView tvUseCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCoupons == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ItemPaymentBinding((ConstraintLayout) rootView, btnMasterPass, btnVisa,
          constraintLayout, dropdownPaymentType, icScrollRight, binding_itemPromoCode,
          llTicketsContainer, payTypeProgressBar, rvCoupons, textView17, textView19, tlPaymentType,
          tvTotal, tvUseCoupons);
    }
    // For example, with itemPromoCode present but payTypeProgressBar absent, id is
    // R.id.payTypeProgressBar and the message ends with its resource name, such as
    // package:id/payTypeProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
