/*
 * Binds the item_paginator layout: a ConstraintLayout root with an ImageView, a RecyclerView and a
 * plain View. inflate produces the views and passes the root to bind. bind finds the three
 * children by id and throws on the first one missing, so a returned instance always has all of
 * them.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class ItemPaginatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconScrollTo;

  @NonNull
  public final RecyclerView rvPaginator;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vGradient;

  private ItemPaginatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconScrollTo, @NonNull RecyclerView rvPaginator,
      @NonNull View vGradient) {
    this.rootView = rootView;
    this.ivIconScrollTo = ivIconScrollTo;
    this.rvPaginator = rvPaginator;
    this.vGradient = vGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaginatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaginatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params, and attaching happens
    // below when requested.
    View root = inflater.inflate(R.layout.item_paginator, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaginatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each search so the error path can name whichever lookup failed.
      id = R.id.ivIconScrollTo;
      ImageView ivIconScrollTo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconScrollTo == null) {
        break missingId;
      }

      id = R.id.rvPaginator;
      RecyclerView rvPaginator = ViewBindings.findChildViewById(rootView, id);
      if (rvPaginator == null) {
        break missingId;
      }

      id = R.id.vGradient;
      View vGradient = ViewBindings.findChildViewById(rootView, id);
      if (vGradient == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemPaginatorBinding((ConstraintLayout) rootView, ivIconScrollTo, rvPaginator,
          vGradient);
    }
    // For a missing rvPaginator, id is R.id.rvPaginator and the message ends with its resource
    // name; a missing vGradient is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
