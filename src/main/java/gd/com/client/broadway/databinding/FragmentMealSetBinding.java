/*
 * Gives typed access to the fragment_meal_set layout: a LinearLayout root, the included nav bar as
 * an ItemNavBarBinding, and an androidx ViewPager. Inflating builds the tree and calls bind, which
 * resolves layoutPaginator, wraps it, and then resolves vpMealSet. The binding is constructed only
 * when both are present; a missing id is reported in a NullPointerException.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import gd.com.client.broadway.R;

/**
 * Binding for R.layout.fragment_meal_set.
 */
public final class FragmentMealSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemNavBarBinding layoutPaginator;

  /**
   * Typed as androidx.viewpager's ViewPager, not ViewPager2, so it is driven through that widget's
   * adapter API.
   */
  @NonNull
  public final ViewPager vpMealSet;

  private FragmentMealSetBinding(@NonNull LinearLayout rootView,
      @NonNull ItemNavBarBinding layoutPaginator, @NonNull ViewPager vpMealSet) {
    this.rootView = rootView;
    this.layoutPaginator = layoutPaginator;
    this.vpMealSet = vpMealSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. When attachToParent is true, the view is added
    // to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_meal_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutPaginator;
      View layoutPaginator = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaginator == null) {
        break missingId;
      }
      // The included layout's root view goes to ItemNavBarBinding.bind before vpMealSet is
      // checked, so an exception from it propagates first.
      ItemNavBarBinding binding_layoutPaginator = ItemNavBarBinding.bind(layoutPaginator);

      id = R.id.vpMealSet;
      ViewPager vpMealSet = ViewBindings.findChildViewById(rootView, id);
      if (vpMealSet == null) {
        break missingId;
      }

      return new FragmentMealSetBinding((LinearLayout) rootView, binding_layoutPaginator,
          vpMealSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
