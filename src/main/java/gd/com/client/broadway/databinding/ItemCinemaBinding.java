/*
 * Wraps the item_cinema layout so callers reach its cinema image and movie-name text through typed
 * fields rather than repeated lookups. Both inflate overloads end in bind, which resolves each
 * required child by id and either builds the wrapper or throws naming the first child it could not
 * find.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

/**
 * Binding for R.layout.item_cinema.
 */
public final class ItemCinemaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icCinema;

  @NonNull
  public final TextView tvMovieName;

  private ItemCinemaBinding(@NonNull LinearLayout rootView, @NonNull ImageView icCinema,
      @NonNull TextView tvMovieName) {
    this.rootView = rootView;
    this.icCinema = icCinema;
    this.tvMovieName = tvMovieName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCinemaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCinemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attaching happens below
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cinema, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCinemaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that child, so the error names it; for
    // example a missing tvMovieName yields a message ending in id/tvMovieName.
    missingId: {
      id = R.id.icCinema;
      ImageView icCinema = ViewBindings.findChildViewById(rootView, id);
      if (icCinema == null) {
        break missingId;
      }

      id = R.id.tvMovieName;
      TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName == null) {
        break missingId;
      }

      return new ItemCinemaBinding((LinearLayout) rootView, icCinema, tvMovieName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
