/*
 * Binds view_holder_my_movie_detail_tran_item, a LinearLayout row with one image and two text
 * views. The inflate overloads build the tree and hand it to bind, which resolves the three ids in
 * order. bind returns only when all three are found, and otherwise throws NullPointerException
 * naming the first missing id.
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
 * Binding for R.layout.view_holder_my_movie_detail_tran_item.
 */
public final class ViewHolderMyMovieDetailTranItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCinema;

  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final TextView tvDate;

  private ViewHolderMyMovieDetailTranItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCinema, @NonNull TextView tvCinemaName, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivCinema = ivCinema;
    this.tvCinemaName = tvCinemaName;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyMovieDetailTranItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyMovieDetailTranItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent contributes only layout params. addView attaches the
    // root when asked and fails with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.view_holder_my_movie_detail_tran_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyMovieDetailTranItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the message after the block can name it.
    int id;
    missingId: {
      id = R.id.ivCinema;
      ImageView ivCinema = ViewBindings.findChildViewById(rootView, id);
      if (ivCinema == null) {
        break missingId;
      }

      id = R.id.tvCinemaName;
      TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
        break missingId;
      }

      // Example: with ivCinema and tvCinemaName present but tvDate absent, the block breaks here
      // and the message carries tvDate's resource name.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any view that is not a LinearLayout.
      return new ViewHolderMyMovieDetailTranItemBinding((LinearLayout) rootView, ivCinema,
          tvCinemaName, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
