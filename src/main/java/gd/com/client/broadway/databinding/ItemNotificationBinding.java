/*
 * Holds typed references to the views of the item_notification layout, so callers can reach them
 * without their own lookups. Callers get an instance from inflate, which inflates the layout and
 * passes the new root to bind, or they call bind directly on a view that is already inflated. bind
 * looks up seven child views by id in a fixed order and fails on the first one that is absent, so
 * a binding it returns has every field set. The root must be a ConstraintLayout, because bind
 * casts it.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class ItemNotificationBinding implements ViewBinding {
  /**
   * Same object as the view handed to bind; getRoot returns it so the binding can stand for the
   * whole item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCircleReadMark;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierStart,
      @NonNull AppCompatCheckBox checkBox, @NonNull Guideline endGuideline,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCircleReadMark, @NonNull ImageView ivPoster,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.barrierStart = barrierStart;
    this.checkBox = checkBox;
    this.endGuideline = endGuideline;
    this.ivArrow = ivArrow;
    this.ivCircleReadMark = ivCircleReadMark;
    this.ivPoster = ivPoster;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but with false lets the root take its layout params from parent, while
   * the adding stays under this method's control; when attachToParent is true, parent must not be
   * null, since addView is called on it.
   */
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break out of this labelled block skips the return, so control reaches the throw with id
    // still holding the lookup that failed; for example, if barrierStart is found but checkBox is
    // not, id is R.id.checkBox and the message names checkBox.
    missingId: {
      id = R.id.barrierStart;
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCircleReadMark;
      ImageView ivCircleReadMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleReadMark == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ItemNotificationBinding((ConstraintLayout) rootView, barrierStart, checkBox,
          endGuideline, ivArrow, ivCircleReadMark, ivPoster, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
