/*
 * Binds the member privileges screen, whose root is a CoordinatorLayout and which includes an app
 * bar, a collapsing toolbar layout, a tab row, a toolbar and a ViewPager2. bind looks up five
 * children in order, stops at the first missing ID and reports it by resource name; otherwise it
 * builds the binding. The inflate methods only inflate the layout and then call bind.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import gd.com.client.broadway.R;

public final class FragmentMemberPrivilegesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * An AppCompat Toolbar, not the platform android.widget.Toolbar; a view of the platform class
   * under this ID would fail the type cast in bind.
   */
  @NonNull
  public final Toolbar toolbarPrivileges;

  /**
   * Nothing in this class links tabLayout to viewPager; any pairing of tabs with pages is left to
   * the code that uses the binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMemberPrivilegesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbarPrivileges, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.tabLayout = tabLayout;
    this.toolbarPrivileges = toolbarPrivileges;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_member_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups in field order. For example, if tabLayout is absent, appBarLayout and
   * collapsingToolbarLayout are found, id is left at R.id.tabLayout, and the report names that
   * view.
   */
  @NonNull
  public static FragmentMemberPrivilegesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarPrivileges;
      Toolbar toolbarPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrivileges == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the tree passed in is not rooted at a
      // CoordinatorLayout.
      return new FragmentMemberPrivilegesBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, tabLayout, toolbarPrivileges, viewPager);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
