/*
 * Holds typed references to the views of the dialog_image layout: a ConstraintLayout root, a
 * poster image, a close image, a separate close view and two guidelines. inflate builds the tree
 * and calls bind. bind finds each child by ID in a fixed order and throws NullPointerException
 * naming the first one that is absent.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class DialogImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with this ID is accepted. It is a different ID from
   * ivClose, and bind requires both to exist.
   */
  @NonNull
  public final View btnClose;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final Guideline startGuideline;

  private DialogImageBinding(@NonNull ConstraintLayout rootView, @NonNull View btnClose,
      @NonNull Guideline endGuideline, @NonNull ImageView ivClose, @NonNull ImageView ivPoster,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.endGuideline = endGuideline;
    this.ivClose = ivClose;
    this.ivPoster = ivPoster;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout's root. bind needs that root
    // because it casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws ClassCastException; all
      // five children are non-null at this point.
      return new DialogImageBinding((ConstraintLayout) rootView, btnClose, endGuideline, ivClose,
          ivPoster, startGuideline);
    }
    // Reached only by a break, so id is the first lookup that returned null; its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
