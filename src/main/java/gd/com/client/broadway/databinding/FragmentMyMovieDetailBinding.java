/*
 * Binds the fragment_my_movie_detail layout, rooted at a FrameLayout, to an ImageView, two
 * RecyclerViews and a TextView. inflate builds the views and bind finds each by id in a fixed
 * order. It builds the binding only if all four exist, and otherwise throws with the resource name
 * of the first absent one.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

/**
 * Binding for R.layout.fragment_my_movie_detail.
 */
public final class FragmentMyMovieDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackground1;

  /**
   * rvMyMovieDetails and rvMyMovieDetailsTranList are separate lookups with separate ids; a layout
   * missing only the second still fails the whole bind.
   */
  @NonNull
  public final RecyclerView rvMyMovieDetails;

  @NonNull
  public final RecyclerView rvMyMovieDetailsTranList;

  @NonNull
  public final TextView tvName;

  private FragmentMyMovieDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBackground1, @NonNull RecyclerView rvMyMovieDetails,
      @NonNull RecyclerView rvMyMovieDetailsTranList, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBackground1 = ivBackground1;
    this.rvMyMovieDetails = rvMyMovieDetails;
    this.rvMyMovieDetailsTranList = rvMyMovieDetailsTranList;
    this.tvName = tvName;
  }

  /**
   * Returns the FrameLayout that bind cast and stored, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_movie_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMovieDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivBackground1 is checked first, so a view that lacks all four ids is reported as missing
      // ivBackground1.
      id = R.id.ivBackground1;
      ImageView ivBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground1 == null) {
        break missingId;
      }

      id = R.id.rvMyMovieDetails;
      RecyclerView rvMyMovieDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvMyMovieDetails == null) {
        break missingId;
      }

      id = R.id.rvMyMovieDetailsTranList;
      RecyclerView rvMyMovieDetailsTranList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyMovieDetailsTranList == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentMyMovieDetailBinding((FrameLayout) rootView, ivBackground1,
          rvMyMovieDetails, rvMyMovieDetailsTranList, tvName);
    }
    // Only reached through a break, when id still holds the id whose lookup returned null. If
    // tvName is the absent one, the message reads Missing required view with ID: followed by a
    // name of the form package:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
