/*
 * Gives typed access to the ticketing container layout's tab strip, toolbar and pager. inflate
 * inflates the layout and passes its root to bind. bind looks up the three views by id in order
 * and throws a NullPointerException naming the first missing id; otherwise it builds the binding
 * with the root cast to ConstraintLayout.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import gd.com.client.broadway.R;

public final class FragmentContainerTicketingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlSeats;

  @NonNull
  public final Toolbar toolbarTicketing;

  @NonNull
  public final ViewPager2 vpTabs;

  private FragmentContainerTicketingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlSeats, @NonNull Toolbar toolbarTicketing, @NonNull ViewPager2 vpTabs) {
    this.rootView = rootView;
    this.tlSeats = tlSeats;
    this.toolbarTicketing = toolbarTicketing;
    this.vpTabs = vpTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerTicketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerTicketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than parent. parent
    // must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_container_ticketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerTicketingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the labeled block.
    int id;
    // A break leaves id at the failed lookup. For example, if toolbarTicketing is absent, id holds
    // R.id.toolbarTicketing and vpTabs is never searched.
    missingId: {
      id = R.id.tlSeats;
      TabLayout tlSeats = ViewBindings.findChildViewById(rootView, id);
      if (tlSeats == null) {
        break missingId;
      }

      id = R.id.toolbarTicketing;
      Toolbar toolbarTicketing = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTicketing == null) {
        break missingId;
      }

      id = R.id.vpTabs;
      ViewPager2 vpTabs = ViewBindings.findChildViewById(rootView, id);
      if (vpTabs == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentContainerTicketingBinding((ConstraintLayout) rootView, tlSeats,
          toolbarTicketing, vpTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
