/*
 * Gives typed access to the fragment_favorites layout: a FrameLayout root, also exposed as the
 * container field, plus a ProgressBar and a RecyclerView. Inflating builds the tree and hands it
 * to bind. bind resolves the progress bar first and the list second, building the binding only
 * when both exist. A missing id produces a NullPointerException carrying its resource name.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

/**
 * Binding for R.layout.fragment_favorites.
 */
public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar payTypeProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFavoritesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ProgressBar payTypeProgressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.payTypeProgressBar = payTypeProgressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching. When attachToParent is true, the view is added below
    // instead, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, cast to FrameLayout, so it needs no lookup and can never be
      // the id reported as missing.
      FrameLayout container = (FrameLayout) rootView;

      // Checked before recyclerView. For example, if both are absent, the message names
      // payTypeProgressBar.
      id = R.id.payTypeProgressBar;
      ProgressBar payTypeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (payTypeProgressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root reference fills both the rootView and container slots, so the two fields always
      // point at one view.
      return new FragmentFavoritesBinding((FrameLayout) rootView, container, payTypeProgressBar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
