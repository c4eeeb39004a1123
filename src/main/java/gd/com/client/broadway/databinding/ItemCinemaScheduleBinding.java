/*
 * Wraps the item_cinema_schedule layout, whose root view is itself the RecyclerView, so the
 * binding's root and its rvSchedulers field are the same object.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import gd.com.client.broadway.R;

/**
 * Binding for R.layout.item_cinema_schedule.
 */
public final class ItemCinemaScheduleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvSchedulers;

  private ItemCinemaScheduleBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSchedulers) {
    this.rootView = rootView;
    this.rvSchedulers = rvSchedulers;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCinemaScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCinemaScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cinema_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCinemaScheduleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: the root is cast directly, and a root of any other view type
    // fails with ClassCastException instead of the missing-view error raised by the other
    // bindings.
    RecyclerView rvSchedulers = (RecyclerView) rootView;

    return new ItemCinemaScheduleBinding((RecyclerView) rootView, rvSchedulers);
  }
}
