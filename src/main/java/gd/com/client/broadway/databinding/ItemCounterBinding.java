/*
 * Wraps the item_counter layout, giving typed access to its minus and plus buttons and the count
 * text. Both inflate overloads end in bind, which requires all three children and throws naming
 * the first one missing.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

/**
 * Binding for R.layout.item_counter.
 */
public final class ItemCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMinus;

  @NonNull
  public final Button btnPlus;

  @NonNull
  public final TextView tvCount;

  /**
   * Private so instances come only from bind, which checks every child for null before calling it.
   */
  private ItemCounterBinding(@NonNull LinearLayout rootView, @NonNull Button btnMinus,
      @NonNull Button btnPlus, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done below on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCounterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnMinus, btnPlus, tvCount; if both buttons are missing, id still
    // holds btnMinus when the block is left, so only that one is reported.
    missingId: {
      id = R.id.btnMinus;
      Button btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      Button btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ItemCounterBinding((LinearLayout) rootView, btnMinus, btnPlus, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
