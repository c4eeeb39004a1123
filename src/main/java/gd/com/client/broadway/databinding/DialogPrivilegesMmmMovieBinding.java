/*
 * Binds the seven required views of the dialog_privileges_mmm_movie layout to typed, non-null
 * fields. The single-argument inflate delegates to the three-argument one, which inflates without
 * attaching and then hands the view to bind. bind finds every id before calling the private
 * constructor, so an instance either holds them all or is never created.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class DialogPrivilegesMmmMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnClose;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startGuideline2;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns without checks; only bind calls this, after confirming each view is present.
   */
  private DialogPrivilegesMmmMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnClose, @NonNull Guideline endGuideline, @NonNull ImageView ivLogo,
      @NonNull Guideline startGuideline, @NonNull Guideline startGuideline2,
      @NonNull TextView tvLine1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.endGuideline = endGuideline;
    this.ivLogo = ivLogo;
    this.startGuideline = startGuideline;
    this.startGuideline2 = startGuideline2;
    this.tvLine1 = tvLine1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivilegesMmmMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no ViewGroup to produce layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivilegesMmmMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind expects;
    // attaching happens manually afterwards.
    View root = inflater.inflate(R.layout.dialog_privileges_mmm_movie, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivilegesMmmMovieBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // btnClose is checked first, so it is the one reported if it is missing together with any
      // later view.
      id = R.id.btnClose;
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.startGuideline2;
      Guideline startGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline2 == null) {
        break missingId;
      }

      id = R.id.tvLine1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after all seven lookups, so a non-ConstraintLayout root throws
      // ClassCastException rather than the missing-view error.
      return new DialogPrivilegesMmmMovieBinding((ConstraintLayout) rootView, btnClose, endGuideline,
          ivLogo, startGuideline, startGuideline2, tvLine1, tvTitle);
    }
    // Example: if ivLogo is absent, id holds R.id.ivLogo when the block is left, and its resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
