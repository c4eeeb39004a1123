/*
 * Gives typed access to the views of dialog_privileges_bc_movie. Either inflate overload creates
 * the tree and calls bind, which checks that all seven required children exist before the private
 * constructor stores them with the root. A tree that does not match the layout fails inside bind,
 * so a returned instance never holds a null field.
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

public final class DialogPrivilegesBcMovieBinding implements ViewBinding {
  /**
   * Root of the tree, returned unchanged by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so it supports listeners and visibility changes without a cast.
   */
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
   * Reachable only through bind, which has already checked each argument.
   */
  private DialogPrivilegesBcMovieBinding(@NonNull ConstraintLayout rootView, @NonNull View btnClose,
      @NonNull Guideline endGuideline, @NonNull ImageView ivLogo, @NonNull Guideline startGuideline,
      @NonNull Guideline startGuideline2, @NonNull TextView tvLine1, @NonNull TextView tvTitle) {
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
  public static DialogPrivilegesBcMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivilegesBcMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the returned view is the root itself; parent, if present,
    // only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.dialog_privileges_bc_movie, parent, false);
    // When attachToParent is true, parent must be non-null, or addView would be called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivilegesBcMovieBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which view was missing.
    int id;
    // A failed lookup breaks here and skips construction; checks stop at the first absent view in
    // the order written.
    missingId: {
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogPrivilegesBcMovieBinding((ConstraintLayout) rootView, btnClose, endGuideline,
          ivLogo, startGuideline, startGuideline2, tvLine1, tvTitle);
    }
    // Converts the numeric id to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
