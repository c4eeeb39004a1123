/*
 * Wraps the item_schedules_group_by_movie_type layout, whose LinearLayout root holds one
 * RecyclerView, rvSchedulers. inflate builds the layout and passes it to bind, which finds that
 * single child or throws a NullPointerException naming its id.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class ItemSchedulesGroupByMovieTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSchedulers;

  private ItemSchedulesGroupByMovieTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSchedulers) {
    this.rootView = rootView;
    this.rvSchedulers = rvSchedulers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchedulesGroupByMovieTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchedulesGroupByMovieTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // attachToParent true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_schedules_group_by_movie_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchedulesGroupByMovieTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The id is spelled rv_schedulers, unlike the field name, so a search for rvSchedulers in
      // the layout files will not find it.
      id = R.id.rv_schedulers;
      RecyclerView rvSchedulers = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedulers == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemSchedulesGroupByMovieTypeBinding((LinearLayout) rootView, rvSchedulers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
