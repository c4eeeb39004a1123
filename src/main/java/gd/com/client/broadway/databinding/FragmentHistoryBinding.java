/*
 * Binds the fragment_history layout, a CoordinatorLayout with an app bar, toolbar, icon, title, a
 * transaction list and an included paginator layout. inflate creates the tree and delegates to
 * bind. bind looks up each child by id in alphabetical order, nesting a second binding for the
 * included layout, then builds the object. The first missing id stops the process with a
 * NullPointerException carrying its resource name.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import gd.com.client.broadway.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarHistory;

  @NonNull
  public final CollapsingToolbarLayout ctlHistory;

  @NonNull
  public final AppCompatImageView icHistory;

  /**
   * Holds a whole nested binding rather than a single view, giving access to the paginator's own
   * child views through it.
   */
  @NonNull
  public final ItemHistoryPaginatorBinding includeDates;

  @NonNull
  public final RecyclerView rvTranHistory;

  @NonNull
  public final Toolbar tbHistory;

  @NonNull
  public final TextView tvTitle;

  private FragmentHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarHistory, @NonNull CollapsingToolbarLayout ctlHistory,
      @NonNull AppCompatImageView icHistory, @NonNull ItemHistoryPaginatorBinding includeDates,
      @NonNull RecyclerView rvTranHistory, @NonNull Toolbar tbHistory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarHistory = appBarHistory;
    this.ctlHistory = ctlHistory;
    this.icHistory = icHistory;
    this.includeDates = includeDates;
    this.rvTranHistory = rvTranHistory;
    this.tbHistory = tbHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the CoordinatorLayout root that bind
    // casts.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarHistory;
      AppBarLayout appBarHistory = ViewBindings.findChildViewById(rootView, id);
      if (appBarHistory == null) {
        break missingId;
      }

      id = R.id.ctlHistory;
      CollapsingToolbarLayout ctlHistory = ViewBindings.findChildViewById(rootView, id);
      if (ctlHistory == null) {
        break missingId;
      }

      id = R.id.icHistory;
      AppCompatImageView icHistory = ViewBindings.findChildViewById(rootView, id);
      if (icHistory == null) {
        break missingId;
      }

      id = R.id.includeDates;
      // Only found as a generic View here, because its typed children are resolved by the nested
      // binding below.
      View includeDates = ViewBindings.findChildViewById(rootView, id);
      if (includeDates == null) {
        break missingId;
      }
      // The nested bind runs before rvTranHistory, tbHistory and tvTitle are checked, so any
      // exception it throws surfaces first.
      ItemHistoryPaginatorBinding binding_includeDates = ItemHistoryPaginatorBinding.bind(includeDates);

      id = R.id.rvTranHistory;
      RecyclerView rvTranHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTranHistory == null) {
        break missingId;
      }

      id = R.id.tbHistory;
      Toolbar tbHistory = ViewBindings.findChildViewById(rootView, id);
      if (tbHistory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; otherwise this cast fails after all lookups pass.
      return new FragmentHistoryBinding((CoordinatorLayout) rootView, appBarHistory, ctlHistory,
          icHistory, binding_includeDates, rvTranHistory, tbHistory, tvTitle);
    }
    // Produces the readable name of the id whose lookup failed, such as
    // gd.com.client.broadway:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
