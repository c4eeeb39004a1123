/*
 * Wraps the item_ticketing_movie_feature layout, a ConstraintLayout whose only bound child is one
 * ImageView. Callers either inflate a new view or pass an existing one to bind. Both paths run the
 * single id lookup and throw if the image is absent, so ivPicture is never null on a returned
 * instance.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class ItemTicketingMovieFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  private ItemTicketingMovieFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketingMovieFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params, and the new view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketingMovieFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below, and it needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.item_ticketing_movie_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketingMovieFeatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // Reached only after ivPicture resolved. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ItemTicketingMovieFeatureBinding((ConstraintLayout) rootView, ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
