/*
 * Gives typed access to the dialog_card_helper tree: a ConstraintLayout root holding a close view,
 * four guidelines, a space, two images and a title text. Either inflate overload builds the tree
 * and passes it to bind. bind looks up all nine children by id in a fixed order and throws on the
 * first absent one, so a returned binding never has a null field.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class DialogCardHelperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any kind of widget under id btnClose is accepted; callers get no
   * button-specific methods from it.
   */
  @NonNull
  public final View btnClose;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline endGuideline2;

  @NonNull
  public final Space space;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startGuideline2;

  /**
   * Though named tvCc and tvCvv, both this field and the next hold ImageViews, and bind looks them
   * up as ImageView.
   */
  @NonNull
  public final ImageView tvCc;

  @NonNull
  public final ImageView tvCvv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this private constructor, after every lookup has returned non-null; the
   * arguments follow the same order as the checks in bind.
   */
  private DialogCardHelperBinding(@NonNull ConstraintLayout rootView, @NonNull View btnClose,
      @NonNull Guideline endGuideline, @NonNull Guideline endGuideline2, @NonNull Space space,
      @NonNull Guideline startGuideline, @NonNull Guideline startGuideline2,
      @NonNull ImageView tvCc, @NonNull ImageView tvCvv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.endGuideline = endGuideline;
    this.endGuideline2 = endGuideline2;
    this.space = space;
    this.startGuideline = startGuideline;
    this.startGuideline2 = startGuideline2;
    this.tvCc = tvCc;
    this.tvCvv = tvCvv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only lends layout params. The addView below runs
    // only when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_card_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardHelperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so on a break id names exactly the view that
    // failed. For example, with startGuideline2 and tvTitle both absent, the message names
    // startGuideline2, the earlier of the two.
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

      id = R.id.endGuideline2;
      Guideline endGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline2 == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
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

      id = R.id.tvCc;
      ImageView tvCc = ViewBindings.findChildViewById(rootView, id);
      if (tvCc == null) {
        break missingId;
      }

      id = R.id.tvCvv;
      ImageView tvCvv = ViewBindings.findChildViewById(rootView, id);
      if (tvCvv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout but has all nine ids
      // fails with ClassCastException here.
      return new DialogCardHelperBinding((ConstraintLayout) rootView, btnClose, endGuideline,
          endGuideline2, space, startGuideline, startGuideline2, tvCc, tvCvv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
