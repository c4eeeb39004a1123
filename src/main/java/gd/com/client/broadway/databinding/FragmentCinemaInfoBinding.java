/*
 * Binds the fragment_cinema_info layout to typed references: a TabLayout tlSeats and a ViewPager2
 * vpTabs under a ConstraintLayout root. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order and builds the instance only when every view is found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import gd.com.client.broadway.R;

public final class FragmentCinemaInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlSeats;

  @NonNull
  public final ViewPager2 vpTabs;

  private FragmentCinemaInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlSeats, @NonNull ViewPager2 vpTabs) {
    this.rootView = rootView;
    this.tlSeats = tlSeats;
    this.vpTabs = vpTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCinemaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCinemaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, because attaching during
    // inflate would return the parent, not the layout's own root that bind expects.
    View root = inflater.inflate(R.layout.fragment_cinema_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCinemaInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      return new FragmentCinemaInfoBinding((ConstraintLayout) rootView, tlSeats, vpTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
