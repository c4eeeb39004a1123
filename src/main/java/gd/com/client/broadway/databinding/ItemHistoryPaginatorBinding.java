/*
 * Binds the item_history_paginator layout, whose FrameLayout root holds one RecyclerView found by
 * id. Both inflate overloads inflate the layout and pass it to bind. bind checks for the list and
 * throws when it is absent, so a returned binding always has both references filled.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

/**
 * Binding for R.layout.item_history_paginator.
 */
public final class ItemHistoryPaginatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvPaginator;

  private ItemHistoryPaginatorBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvPaginator) {
    this.rootView = rootView;
    this.rvPaginator = rvPaginator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryPaginatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryPaginatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape the root's layout params. Attaching happens
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_paginator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryPaginatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvPaginator;
      RecyclerView rvPaginator = ViewBindings.findChildViewById(rootView, id);
      if (rvPaginator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new ItemHistoryPaginatorBinding((FrameLayout) rootView, rvPaginator);
    }
    // Reached only when rvPaginator is missing. getResourceName turns its id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
