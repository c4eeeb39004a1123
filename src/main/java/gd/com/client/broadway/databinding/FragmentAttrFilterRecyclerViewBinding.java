/*
 * Binds the views of the fragment_attr_filter_recycler_view layout to typed final fields, so
 * callers reach the chip group, scroll view and recycler view without their own lookups. Either
 * inflate overload parses the layout, optionally adds it to a parent, and hands the root to bind.
 * bind resolves each required child by id and builds the instance only when every lookup succeeds;
 * otherwise it throws a NullPointerException that names the missing resource.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;
import gd.com.client.broadway.ui.widget.CustomChipGroup;

public final class FragmentAttrFilterRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomChipGroup attrChipGroup;

  /**
   * Same LinearLayout object that getRoot returns; bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAttrFilterRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomChipGroup attrChipGroup, @NonNull LinearLayout container,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.attrChipGroup = attrChipGroup;
    this.container = container;
    this.horizontalScrollView = horizontalScrollView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttrFilterRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttrFilterRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the inflated root rather than the
    // parent; the root is then added by hand. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_attr_filter_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttrFilterRecyclerViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.attrChipGroup;
      CustomChipGroup attrChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (attrChipGroup == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentAttrFilterRecyclerViewBinding((LinearLayout) rootView, attrChipGroup,
          container, horizontalScrollView, recyclerView);
    }
    // getResourceName expands the int id into its full name; if only recyclerView is missing, the
    // message ends in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
