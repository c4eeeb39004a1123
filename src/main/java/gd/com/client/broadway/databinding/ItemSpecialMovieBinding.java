/*
 * Binds the item_special_movie layout, a ConstraintLayout root that includes a nested movie item
 * layout plus a time background view and two text views. bind looks up the include by id and hands
 * that view to ItemTicketingOtherMovieBinding.bind, so the outer holder exposes the inner binding
 * as the includeMovie field. The remaining three children are then resolved in order, and the
 * first missing id is reported in a NullPointerException.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

/**
 * This is a layout for a movie that is shown in the list of special grouped movie
 */
public final class ItemSpecialMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included movie list item layout
   */
  @NonNull
  public final ItemTicketingOtherMovieBinding includeMovie;

  /**
   * Declared as a plain View, so any view type carrying this id passes bind.
   */
  @NonNull
  public final View ivTimeBackground;

  @NonNull
  public final TextView tvCinemaLabel;

  @NonNull
  public final TextView tvShowTime;

  private ItemSpecialMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTicketingOtherMovieBinding includeMovie, @NonNull View ivTimeBackground,
      @NonNull TextView tvCinemaLabel, @NonNull TextView tvShowTime) {
    this.rootView = rootView;
    this.includeMovie = includeMovie;
    this.ivTimeBackground = ivTimeBackground;
    this.tvCinemaLabel = tvCinemaLabel;
    this.tvShowTime = tvShowTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialMovieBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.includeMovie;
      // Found as a plain View because only its id matters here; the nested binding takes its own
      // children from it.
      View includeMovie = ViewBindings.findChildViewById(rootView, id);
      if (includeMovie == null) {
        break missingId;
      }
      // Runs before the outer lookups continue, so any exception from the nested bind surfaces
      // before ivTimeBackground is checked; the include's root is passed, not the outer root.
      ItemTicketingOtherMovieBinding binding_includeMovie = ItemTicketingOtherMovieBinding.bind(includeMovie);

      id = R.id.ivTimeBackground;
      View ivTimeBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeBackground == null) {
        break missingId;
      }

      id = R.id.tvCinemaLabel;
      TextView tvCinemaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaLabel == null) {
        break missingId;
      }

      id = R.id.tvShowTime;
      TextView tvShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTime == null) {
        break missingId;
      }

      // The constructor receives the nested binding object, not the raw include view.
      return new ItemSpecialMovieBinding((ConstraintLayout) rootView, binding_includeMovie,
          ivTimeBackground, tvCinemaLabel, tvShowTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
