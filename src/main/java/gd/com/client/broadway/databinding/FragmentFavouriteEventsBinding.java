/*
 * Gives typed access to the fragment_favourite_events layout: a FrameLayout root and a
 * RecyclerView named rvEvents. Both inflate overloads build the view tree and call bind. bind
 * finds rvEvents by id and constructs the binding, or throws a NullPointerException naming the id
 * when it is absent.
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
 * Binding for R.layout.fragment_favourite_events.
 */
public final class FragmentFavouriteEventsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvEvents;

  private FragmentFavouriteEventsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvEvents) {
    this.rootView = rootView;
    this.rvEvents = rvEvents;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; parent only shapes the layout params here, and the addView
    // below attaches the view, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favourite_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteEventsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails with a
      // ClassCastException.
      return new FragmentFavouriteEventsBinding((FrameLayout) rootView, rvEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
