/*
 * Binds the fragment_gift_card layout, whose root is a CoordinatorLayout holding an app bar, a
 * collapsing toolbar, a nested scroll view and two text views in button roles. inflate builds the
 * view tree and hands its root to bind. bind finds all nine child views by id before constructing
 * the object through the private constructor. If any lookup comes back empty, bind throws a
 * NullPointerException naming that id, and later ids are never checked.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import gd.com.client.broadway.R;

public final class FragmentGiftCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Here banner is a plain AppCompatImageView, so code that shares the name with other layouts
   * must not assume the same type.
   */
  @NonNull
  public final AppCompatImageView banner;

  @NonNull
  public final AppCompatTextView btnCheckBalance;

  @NonNull
  public final AppCompatTextView btnSetupPassword;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final Guideline endGuideline;

  /**
   * A child scroll view inside the CoordinatorLayout, not the root; findChildViewById reaches it
   * at any depth under the root.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Toolbar toolbarPrivileges;

  private FragmentGiftCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView banner,
      @NonNull AppCompatTextView btnCheckBalance, @NonNull AppCompatTextView btnSetupPassword,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull Guideline endGuideline,
      @NonNull NestedScrollView nestedScroll, @NonNull Guideline startGuideline,
      @NonNull Toolbar toolbarPrivileges) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.btnCheckBalance = btnCheckBalance;
    this.btnSetupPassword = btnSetupPassword;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.endGuideline = endGuideline;
    this.nestedScroll = nestedScroll;
    this.startGuideline = startGuideline;
    this.toolbarPrivileges = toolbarPrivileges;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the CoordinatorLayout itself; attaching here would return
    // the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.fragment_gift_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order; with toolbarPrivileges and banner both absent, the
      // message reports banner, since the block exits on the first null.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      AppCompatImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnCheckBalance;
      AppCompatTextView btnCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckBalance == null) {
        break missingId;
      }

      id = R.id.btnSetupPassword;
      AppCompatTextView btnSetupPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupPassword == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.toolbarPrivileges;
      // Toolbar here is the AppCompat widget, so the layout must declare that class for this typed
      // lookup to match.
      Toolbar toolbarPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrivileges == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a CoordinatorLayout.
      return new FragmentGiftCardBinding((CoordinatorLayout) rootView, appBarLayout, banner,
          btnCheckBalance, btnSetupPassword, collapsingToolbarLayout, endGuideline, nestedScroll,
          startGuideline, toolbarPrivileges);
    }
    // The id still holds the value set just before the failed lookup, which is what names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
