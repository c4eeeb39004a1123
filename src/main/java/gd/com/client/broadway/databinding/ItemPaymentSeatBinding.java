/*
 * Binds the item_payment_seat layout: a ConstraintLayout root with an
 * AppCompatAutoCompleteTextView dropdown, its TextInputLayout and a TextView. inflate creates the
 * views and calls bind. bind finds the three children by id in order, throws naming the first
 * missing one, and otherwise builds the object through the private constructor.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import gd.com.client.broadway.R;

public final class ItemPaymentSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The dropdown and the TextInputLayout below are looked up separately, so both ids must exist in
   * the layout.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView dropdownTicketType;

  @NonNull
  public final TextInputLayout tlTicketType;

  @NonNull
  public final TextView tvSeatName;

  /**
   * Private; instances come only from bind.
   */
  private ItemPaymentSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView dropdownTicketType,
      @NonNull TextInputLayout tlTicketType, @NonNull TextView tvSeatName) {
    this.rootView = rootView;
    this.dropdownTicketType = dropdownTicketType;
    this.tlTicketType = tlTicketType;
    this.tvSeatName = tvSeatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root and parent serves only for
    // layout params.
    View root = inflater.inflate(R.layout.item_payment_seat, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentSeatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search, which lets the error path below name the exact view that
      // failed.
      id = R.id.dropdownTicketType;
      AppCompatAutoCompleteTextView dropdownTicketType = ViewBindings.findChildViewById(rootView, id);
      if (dropdownTicketType == null) {
        break missingId;
      }

      id = R.id.tlTicketType;
      TextInputLayout tlTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tlTicketType == null) {
        break missingId;
      }

      id = R.id.tvSeatName;
      TextView tvSeatName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemPaymentSeatBinding((ConstraintLayout) rootView, dropdownTicketType,
          tlTicketType, tvSeatName);
    }
    // If tlTicketType is missing, id is R.id.tlTicketType and tvSeatName is never checked; the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
