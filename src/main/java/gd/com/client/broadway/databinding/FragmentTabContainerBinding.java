/*
 * Binds the tab container layout: a ConstraintLayout holding a progress bar, a TabLayout, a
 * ViewPager2 and a NestedViewPager2ScrollableHost. bind resolves the four children in order and
 * constructs the binding only when all of them are present. Otherwise it throws, naming the first
 * ID it could not find.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import gd.com.client.broadway.R;
import gd.com.client.broadway.utils.NestedViewPager2ScrollableHost;

public final class FragmentTabContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tlSeats;

  @NonNull
  public final ViewPager2 vpTabs;

  @NonNull
  public final NestedViewPager2ScrollableHost vpTabsNestedHost;

  private FragmentTabContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tlSeats, @NonNull ViewPager2 vpTabs,
      @NonNull NestedViewPager2ScrollableHost vpTabsNestedHost) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tlSeats = tlSeats;
    this.vpTabs = vpTabs;
    this.vpTabsNestedHost = vpTabsNestedHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a convenience overload for callers with no container at hand. It reuses the
    // three-argument path with attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are missing the error names the earliest
    // one, here progressBar before tlSeats.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tlSeats;
      TabLayout tlSeats = ViewBindings.findChildViewById(rootView, id);
      if (tlSeats == null) {
        break missingId;
      }

      id = R.id.vpTabs;
      ViewPager2 vpTabs = ViewBindings.findChildViewById(rootView, id);
      if (vpTabs == null) {
        break missingId;
      }

      id = R.id.vpTabsNestedHost;
      // The generic lookup is assigned straight to the project type, so the element with ID
      // vpTabsNestedHost must be that class or a subclass; otherwise this assignment throws
      // ClassCastException.
      NestedViewPager2ScrollableHost vpTabsNestedHost =
          ViewBindings.findChildViewById(rootView, id);
      if (vpTabsNestedHost == null) {
        break missingId;
      }

      return new FragmentTabContainerBinding((ConstraintLayout) rootView, progressBar, tlSeats,
          vpTabs, vpTabsNestedHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
