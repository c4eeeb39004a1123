/*
 * Binds the schedule fragment layout: a progress bar, a ViewPager2 and an included nav-bar layout,
 * the last exposed as its own nested ItemNavBarBinding rather than as a plain view. bind finds
 * each child by id in order, throws with the resource name of the first one missing, and casts the
 * root to ConstraintLayout.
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

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout, so its inner views are reached through includeDates
   * and not through fields of this class.
   */
  @NonNull
  public final ItemNavBarBinding includeDates;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 vpSchedulers;

  private FragmentScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemNavBarBinding includeDates, @NonNull ProgressBar progressBar,
      @NonNull ViewPager2 vpSchedulers) {
    this.rootView = rootView;
    this.includeDates = includeDates;
    this.progressBar = progressBar;
    this.vpSchedulers = vpSchedulers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; a true
    // attachToParent adds it to parent afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeDates;
      // Looked up as a plain View because the typed lookups of its own children are left to the
      // nested binding.
      View includeDates = ViewBindings.findChildViewById(rootView, id);
      if (includeDates == null) {
        break missingId;
      }
      // The included root is wrapped in its own binding before the lookups of progressBar and
      // vpSchedulers continue.
      ItemNavBarBinding binding_includeDates = ItemNavBarBinding.bind(includeDates);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.vpSchedulers;
      ViewPager2 vpSchedulers = ViewBindings.findChildViewById(rootView, id);
      if (vpSchedulers == null) {
        break missingId;
      }

      return new FragmentScheduleBinding((ConstraintLayout) rootView, binding_includeDates,
          progressBar, vpSchedulers);
    }
    // id holds whichever lookup failed; for example, if the included layout is found but the
    // progress bar is not, id is R.id.progressBar and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
