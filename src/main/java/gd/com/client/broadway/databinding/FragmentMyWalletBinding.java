/*
 * Binds the fragment_my_wallet layout, whose root is a CoordinatorLayout holding an app bar, a
 * collapsing toolbar layout, a toolbar and a RecyclerView. Both inflate overloads inflate the
 * layout without letting the inflater attach it, attach it manually only on request, and then
 * delegate to bind. bind checks four child IDs in order and either returns a fully populated
 * instance or throws for the first one it cannot find.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import gd.com.client.broadway.R;

public final class FragmentMyWalletBinding implements ViewBinding {
  /**
   * The root of this binding is a CoordinatorLayout, not a ConstraintLayout, and getRoot returns
   * it with that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the AppCompat Toolbar, so the view in the layout with this ID must be that class or a
   * subclass for the lookup result to be assignable.
   */
  @NonNull
  public final Toolbar toolbarPrivileges;

  private FragmentMyWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbarPrivileges) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.recyclerView = recyclerView;
    this.toolbarPrivileges = toolbarPrivileges;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root. The caller must add getRoot() to a container itself if it
    // needs to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. If attaching were left to the inflater, it would return
    // the parent rather than the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_my_wallet, parent, false);
    // A null parent with attachToParent true leads to a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWalletBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the first missing view can be named in the error.
    int id;
    // Each failed lookup jumps to the code after this block. id then names the view that stopped
    // binding, while the views found before it are discarded.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // toolbarPrivileges is checked last. It is reported only when the three earlier views were
      // all found.
      id = R.id.toolbarPrivileges;
      Toolbar toolbarPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrivileges == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a CoordinatorLayout.
      return new FragmentMyWalletBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, recyclerView, toolbarPrivileges);
    }
    // Converts the ID into a name of the form package:id/entry. For example, the name ends in
    // id/toolbarPrivileges when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
