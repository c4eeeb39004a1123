/*
 * Binds the fragment_movie_details layout to six typed fields: a MovieAttrsView, an ImageView, a
 * nested LinearLayout, a TabLayout, a TextView and a ViewPager2. inflate builds the tree and
 * passes its root to bind. bind looks each view up by id in a fixed order, then either builds the
 * binding through the private constructor or throws naming the first id it could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import gd.com.client.broadway.R;
import gd.com.client.broadway.ui.widget.MovieAttrsView;

/**
 * Binding for R.layout.fragment_movie_details.
 */
public final class FragmentMovieDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MovieAttrsView itemDescriptionMovie;

  @NonNull
  public final ImageView ivMovie;

  /**
   * A LinearLayout found beneath the root by its own id; it is a separate object from rootView
   * even though both have the same type.
   */
  @NonNull
  public final LinearLayout llTrailer;

  @NonNull
  public final TabLayout tlSeats;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpCinemaInfo;

  /**
   * Only bind calls this constructor, after checking that none of the six views is null, which is
   * what the NonNull annotations on the fields rely on.
   */
  private FragmentMovieDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MovieAttrsView itemDescriptionMovie, @NonNull ImageView ivMovie,
      @NonNull LinearLayout llTrailer, @NonNull TabLayout tlSeats, @NonNull TextView tvTitle,
      @NonNull ViewPager2 vpCinemaInfo) {
    this.rootView = rootView;
    this.itemDescriptionMovie = itemDescriptionMovie;
    this.ivMovie = ivMovie;
    this.llTrailer = llTrailer;
    this.tlSeats = tlSeats;
    this.tvTitle = tvTitle;
    this.vpCinemaInfo = vpCinemaInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_movie_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view with this id whose class is not MovieAttrsView fails here with ClassCastException
      // instead of reaching the null check.
      id = R.id.itemDescriptionMovie;
      MovieAttrsView itemDescriptionMovie = ViewBindings.findChildViewById(rootView, id);
      if (itemDescriptionMovie == null) {
        break missingId;
      }

      id = R.id.ivMovie;
      ImageView ivMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivMovie == null) {
        break missingId;
      }

      id = R.id.llTrailer;
      LinearLayout llTrailer = ViewBindings.findChildViewById(rootView, id);
      if (llTrailer == null) {
        break missingId;
      }

      id = R.id.tlSeats;
      TabLayout tlSeats = ViewBindings.findChildViewById(rootView, id);
      if (tlSeats == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpCinemaInfo;
      ViewPager2 vpCinemaInfo = ViewBindings.findChildViewById(rootView, id);
      if (vpCinemaInfo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast to LinearLayout at this point,
      // after every child lookup.
      return new FragmentMovieDetailsBinding((LinearLayout) rootView, itemDescriptionMovie, ivMovie,
          llTrailer, tlSeats, tvTitle, vpCinemaInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
