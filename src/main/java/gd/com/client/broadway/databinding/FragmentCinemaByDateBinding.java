/*
 * Gives typed access to the fragment_cinema_by_date layout: a LinearLayout root, an included
 * nav-bar layout wrapped in its own ItemNavBarBinding, and a ViewPager2. Inflating creates the
 * tree and hands it to bind, which resolves each child id in turn and stops at the first one
 * missing. The nested binding is built from the included view before the pager is looked up.
 * Because of that order, an exception from ItemNavBarBinding.bind surfaces before the pager is
 * ever checked.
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
 * Binding for R.layout.fragment_cinema_by_date.
 */
public final class FragmentCinemaByDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemNavBarBinding includeDates;

  @NonNull
  public final ViewPager2 vpSchedulers;

  private FragmentCinemaByDateBinding(@NonNull LinearLayout rootView,
      @NonNull ItemNavBarBinding includeDates, @NonNull ViewPager2 vpSchedulers) {
    this.rootView = rootView;
    this.includeDates = includeDates;
    this.vpSchedulers = vpSchedulers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCinemaByDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCinemaByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cinema_by_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCinemaByDateBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the error message names exactly the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.includeDates;
      View includeDates = ViewBindings.findChildViewById(rootView, id);
      if (includeDates == null) {
        break missingId;
      }
      ItemNavBarBinding binding_includeDates = ItemNavBarBinding.bind(includeDates);

      id = R.id.vpSchedulers;
      ViewPager2 vpSchedulers = ViewBindings.findChildViewById(rootView, id);
      if (vpSchedulers == null) {
        break missingId;
      }

      return new FragmentCinemaByDateBinding((LinearLayout) rootView, binding_includeDates,
          vpSchedulers);
    }
    // Reached only through a break. For example, with includeDates present and vpSchedulers
    // absent, id is R.id.vpSchedulers here, so that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
