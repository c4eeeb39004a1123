/*
 * Gives typed access to the views of the item_promocode layout. The static inflate methods build
 * the view tree from R.layout.item_promocode and pass its root to bind, which looks up nine
 * required children by id in a fixed order. bind either returns a holder whose fields are all
 * non-null or throws a NullPointerException naming the first id it could not find, so callers
 * never receive a partly filled binding. The constructor is private and is called only from bind.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gd.com.client.broadway.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ItemPromocodeBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is a different view from the child field
   * constraintLayout, even though both are ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPromoCode;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ExpandableLayout elPromo;

  @NonNull
  public final TextInputEditText etPromoCode;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final FrameLayout llExpandPromo;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextInputLayout tlPromoCode;

  @NonNull
  public final TextView tvHaveAPromo;

  private ItemPromocodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPromoCode,
      @NonNull ConstraintLayout constraintLayout, @NonNull ExpandableLayout elPromo,
      @NonNull TextInputEditText etPromoCode, @NonNull ImageView ivRightArrow,
      @NonNull FrameLayout llExpandPromo, @NonNull TextView textView18,
      @NonNull TextInputLayout tlPromoCode, @NonNull TextView tvHaveAPromo) {
    this.rootView = rootView;
    this.btnPromoCode = btnPromoCode;
    this.constraintLayout = constraintLayout;
    this.elPromo = elPromo;
    this.etPromoCode = etPromoCode;
    this.ivRightArrow = ivRightArrow;
    this.llExpandPromo = llExpandPromo;
    this.textView18 = textView18;
    this.tlPromoCode = tlPromoCode;
    this.tvHaveAPromo = tvHaveAPromo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can still build layout params from
    // it, while attaching is left to the addView below; with attachToParent true the parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromocodeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several ids are missing the message names the earliest
    // one; with both etPromoCode and tvHaveAPromo absent, the error cites etPromoCode.
    missingId: {
      id = R.id.btnPromoCode;
      Button btnPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (btnPromoCode == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.elPromo;
      ExpandableLayout elPromo = ViewBindings.findChildViewById(rootView, id);
      if (elPromo == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      TextInputEditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.llExpandPromo;
      FrameLayout llExpandPromo = ViewBindings.findChildViewById(rootView, id);
      if (llExpandPromo == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tlPromoCode;
      TextInputLayout tlPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tlPromoCode == null) {
        break missingId;
      }

      id = R.id.tvHaveAPromo;
      TextView tvHaveAPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAPromo == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException, after all children were already found.
      return new ItemPromocodeBinding((ConstraintLayout) rootView, btnPromoCode, constraintLayout,
          elPromo, etPromoCode, ivRightArrow, llExpandPromo, textView18, tlPromoCode, tvHaveAPromo);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like id/btnPromoCode rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
