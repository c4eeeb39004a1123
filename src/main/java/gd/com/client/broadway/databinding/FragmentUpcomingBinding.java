/*
 * Binds the fragment_upcoming layout to typed fields: a ConstraintLayout holding an included
 * layout, a progress bar, a ViewPager2 and a NestedViewPager2ScrollableHost. bind resolves the
 * include first and wraps it with ItemNavBarBinding.bind, then looks up the other three views in
 * order. It returns a complete instance only if each step succeeds. A missing id produces a
 * NullPointerException naming it.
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

import gd.com.client.broadway.R;
import gd.com.client.broadway.utils.NestedViewPager2ScrollableHost;

public final class FragmentUpcomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding object for the included layout rather than a View, so the included views are
   * reached through this object.
   */
  @NonNull
  public final ItemNavBarBinding includeMonths;

  @NonNull
  public final ProgressBar payTypeProgressBar;

  @NonNull
  public final ViewPager2 vpUpcoming;

  @NonNull
  public final NestedViewPager2ScrollableHost vpUpcomingNestedHost;

  private FragmentUpcomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemNavBarBinding includeMonths, @NonNull ProgressBar payTypeProgressBar,
      @NonNull ViewPager2 vpUpcoming,
      @NonNull NestedViewPager2ScrollableHost vpUpcomingNestedHost) {
    this.rootView = rootView;
    this.includeMonths = includeMonths;
    this.payTypeProgressBar = payTypeProgressBar;
    this.vpUpcoming = vpUpcoming;
    this.vpUpcomingNestedHost = vpUpcomingNestedHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeMonths;
      // Looked up as a plain View and handed to ItemNavBarBinding.bind. That means the included
      // layout's own children are resolved by that class, not by this one.
      View includeMonths = ViewBindings.findChildViewById(rootView, id);
      if (includeMonths == null) {
        break missingId;
      }
      // This call runs before the progress bar and pager lookups. If it throws, those later checks
      // never happen, and its error is the one the caller sees.
      ItemNavBarBinding binding_includeMonths = ItemNavBarBinding.bind(includeMonths);

      id = R.id.payTypeProgressBar;
      ProgressBar payTypeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (payTypeProgressBar == null) {
        break missingId;
      }

      id = R.id.vpUpcoming;
      ViewPager2 vpUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (vpUpcoming == null) {
        break missingId;
      }

      id = R.id.vpUpcomingNestedHost;
      // Searched by id like the other views. A layout without this host reports
      // vpUpcomingNestedHost as the missing id.
      NestedViewPager2ScrollableHost vpUpcomingNestedHost = ViewBindings.findChildViewById(rootView, id);
      if (vpUpcomingNestedHost == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw include View, into the instance.
      return new FragmentUpcomingBinding((ConstraintLayout) rootView, binding_includeMonths,
          payTypeProgressBar, vpUpcoming, vpUpcomingNestedHost);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
