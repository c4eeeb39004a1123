/*
 * Builds a typed holder for the item_dropdown_menu layout, whose root is the TextView exposed as
 * tvTitle. bind only checks and casts that root.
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

public final class ItemDropdownMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemDropdownMenuBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dropdown_menu, parent, false);
    // If attachToParent is true and parent is null, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownMenuBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument, so this check throws a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle is the root itself, not a child. Any non-TextView root throws a ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new ItemDropdownMenuBinding((TextView) rootView, tvTitle);
  }
}
