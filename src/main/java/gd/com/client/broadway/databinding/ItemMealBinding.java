/*
 * Binds item_meal, a LinearLayout with a picture, four text views and a nested counter layout.
 * inflate builds the tree and calls bind, which looks up each id in order. The counter is found as
 * a plain View and handed to ItemCounterBinding.bind, so that call runs before the remaining
 * lookups here. A missing id of this layout causes a NullPointerException naming it.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

/**
 * Binding for R.layout.item_meal.
 */
public final class ItemMealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view. Its root is the view found under the itemCounter id.
   */
  @NonNull
  public final ItemCounterBinding itemCounter;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvAddBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemMealBinding(@NonNull LinearLayout rootView, @NonNull ItemCounterBinding itemCounter,
      @NonNull ImageView ivPicture, @NonNull TextView tvAddBtn, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.itemCounter = itemCounter;
    this.ivPicture = ivPicture;
    this.tvAddBtn = tvAddBtn;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without attaching. addView attaches it on request
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemCounter;
      // Kept as a plain View because only the nested binding's typed references are stored.
      View itemCounter = ViewBindings.findChildViewById(rootView, id);
      if (itemCounter == null) {
        break missingId;
      }
      // Any exception thrown by ItemCounterBinding.bind leaves this method before ivPicture is
      // checked.
      ItemCounterBinding binding_itemCounter = ItemCounterBinding.bind(itemCounter);

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvAddBtn;
      TextView tvAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBtn == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemMealBinding((LinearLayout) rootView, binding_itemCounter, ivPicture, tvAddBtn,
          tvDesc, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
