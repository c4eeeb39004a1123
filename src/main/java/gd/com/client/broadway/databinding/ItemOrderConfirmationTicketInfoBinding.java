/*
 * Binds the item_order_confirmation_ticket_info layout, exposing its three TextViews through final
 * fields and the ConstraintLayout root through getRoot. inflate creates the views and passes the
 * root to bind. bind looks up the three children by id in field order and throws an exception
 * naming the first id it cannot find.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class ItemOrderConfirmationTicketInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMealDescr;

  @NonNull
  public final TextView tvPriceDescr;

  @NonNull
  public final TextView tvSeatName;

  private ItemOrderConfirmationTicketInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMealDescr, @NonNull TextView tvPriceDescr,
      @NonNull TextView tvSeatName) {
    this.rootView = rootView;
    this.tvMealDescr = tvMealDescr;
    this.tvPriceDescr = tvPriceDescr;
    this.tvSeatName = tvSeatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderConfirmationTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderConfirmationTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true requires a non-null parent, because addView is called on it; with
    // false the root is returned unattached even when a parent is given.
    View root = inflater.inflate(R.layout.item_order_confirmation_ticket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderConfirmationTicketInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // If tvMealDescr is found but tvPriceDescr is not, the break leaves id as R.id.tvPriceDescr
    // and tvSeatName is never looked up.
    missingId: {
      id = R.id.tvMealDescr;
      TextView tvMealDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvMealDescr == null) {
        break missingId;
      }

      id = R.id.tvPriceDescr;
      TextView tvPriceDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDescr == null) {
        break missingId;
      }

      id = R.id.tvSeatName;
      TextView tvSeatName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, which is
      // separate from the missing-view error below.
      return new ItemOrderConfirmationTicketInfoBinding((ConstraintLayout) rootView, tvMealDescr,
          tvPriceDescr, tvSeatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
