/*
 * Builds a typed holder for the item_drop_down_menu_order_info layout, whose root is the TextView
 * exposed as tvDropDownMenu. bind only checks and casts the root, with no child lookups.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gd.com.client.broadway.R;

public final class ItemDropDownMenuOrderInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDropDownMenu;

  private ItemDropDownMenuOrderInfoBinding(@NonNull TextView rootView,
      @NonNull TextView tvDropDownMenu) {
    this.rootView = rootView;
    this.tvDropDownMenu = tvDropDownMenu;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropDownMenuOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropDownMenuOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drop_down_menu_order_info, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropDownMenuOrderInfoBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null root is rejected here with a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvDropDownMenu and rootView are the same object. A root of any other view type fails with a
    // ClassCastException.
    TextView tvDropDownMenu = (TextView) rootView;

    return new ItemDropDownMenuOrderInfoBinding((TextView) rootView, tvDropDownMenu);
  }
}
