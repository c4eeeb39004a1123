/*
 * Binds the item_ticketing_other_movie layout: a ConstraintLayout root plus seven children. These
 * are three ImageViews, a plain View named line, a LinearLayout, a MovieAttrsView from the app's
 * widget package and a title TextView. inflate builds the view tree and hands it to bind, which
 * resolves the seven ids in a fixed order and constructs the binding only after every one
 * resolves.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;
import gd.com.client.broadway.ui.widget.MovieAttrsView;

public final class ItemTicketingOtherMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final ImageView icGo;

  @NonNull
  public final ImageView ivPicture;

  /**
   * Typed as plain View, so the layout may use any view class for this id, and callers get only
   * View methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBtnSelected;

  /**
   * The lookup result is assigned to this type, so the view with this id must really be a
   * MovieAttrsView. A different class fails with ClassCastException during bind.
   */
  @NonNull
  public final MovieAttrsView movieAttrsView;

  @NonNull
  public final TextView tvTitle;

  private ItemTicketingOtherMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSelect, @NonNull ImageView icGo, @NonNull ImageView ivPicture,
      @NonNull View line, @NonNull LinearLayout llBtnSelected,
      @NonNull MovieAttrsView movieAttrsView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.icGo = icGo;
    this.ivPicture = ivPicture;
    this.line = line;
    this.llBtnSelected = llBtnSelected;
    this.movieAttrsView = movieAttrsView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketingOtherMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketingOtherMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only when asked. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticketing_other_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketingOtherMovieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. For example, if btnSelect, icGo and ivPicture resolve but line
    // does not, the break leaves id at R.id.line and the message names line. Later ids such as
    // tvTitle are never checked.
    missingId: {
      id = R.id.btnSelect;
      ImageView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.icGo;
      ImageView icGo = ViewBindings.findChildViewById(rootView, id);
      if (icGo == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llBtnSelected;
      LinearLayout llBtnSelected = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSelected == null) {
        break missingId;
      }

      id = R.id.movieAttrsView;
      MovieAttrsView movieAttrsView = ViewBindings.findChildViewById(rootView, id);
      if (movieAttrsView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven children are known non-null here. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new ItemTicketingOtherMovieBinding((ConstraintLayout) rootView, btnSelect, icGo,
          ivPicture, line, llBtnSelected, movieAttrsView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
