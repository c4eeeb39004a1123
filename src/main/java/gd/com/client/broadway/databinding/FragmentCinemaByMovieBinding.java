/*
 * Gives typed access to the fragment_cinema_by_movie layout: a LinearLayout root, the included nav
 * bar as an ItemNavBarBinding, and a ViewPager2. Either inflate overload produces the tree and
 * calls bind, which looks up layoutPaginator and then vpTabs. The binding is built only when both
 * are found; otherwise the first missing id is named in a NullPointerException.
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
import androidx.viewpager2.widget.ViewPager2;

import gd.com.client.broadway.R;

/**
 * Binding for R.layout.fragment_cinema_by_movie.
 */
public final class FragmentCinemaByMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemNavBarBinding layoutPaginator;

  @NonNull
  public final ViewPager2 vpTabs;

  private FragmentCinemaByMovieBinding(@NonNull LinearLayout rootView,
      @NonNull ItemNavBarBinding layoutPaginator, @NonNull ViewPager2 vpTabs) {
    this.rootView = rootView;
    this.layoutPaginator = layoutPaginator;
    this.vpTabs = vpTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCinemaByMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCinemaByMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. When attachToParent is true, the view is added
    // to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_cinema_by_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCinemaByMovieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutPaginator;
      View layoutPaginator = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaginator == null) {
        break missingId;
      }
      // The included layout's root view is handed to ItemNavBarBinding.bind; any exception it
      // throws propagates out of this method unchanged.
      ItemNavBarBinding binding_layoutPaginator = ItemNavBarBinding.bind(layoutPaginator);

      id = R.id.vpTabs;
      ViewPager2 vpTabs = ViewBindings.findChildViewById(rootView, id);
      if (vpTabs == null) {
        break missingId;
      }

      return new FragmentCinemaByMovieBinding((LinearLayout) rootView, binding_layoutPaginator,
          vpTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
