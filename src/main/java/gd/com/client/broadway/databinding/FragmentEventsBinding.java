/*
 * Gives typed access to the fragment_events layout: a LinearLayout root holding a MaterialButton,
 * a TabLayout and a ViewPager2. Both inflate paths create the tree and hand it to bind. bind looks
 * up btnJoinUs, tabLayout and viewPager in that order and constructs the binding once all three
 * are present. The first missing id stops the search and is reported by resource name in a
 * NullPointerException.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import gd.com.client.broadway.R;

/**
 * Binding for R.layout.fragment_events.
 */
public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnJoinUs;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentEventsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnJoinUs,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnJoinUs = btnJoinUs;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent contributes layout params only, and the
    // addView below attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it still identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.btnJoinUs;
      MaterialButton btnJoinUs = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinUs == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws a
      // ClassCastException instead of the missing-view error.
      return new FragmentEventsBinding((LinearLayout) rootView, btnJoinUs, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
