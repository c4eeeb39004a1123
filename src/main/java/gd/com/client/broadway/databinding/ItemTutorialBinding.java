/*
 * Binds the item_tutorial layout: a ConstraintLayout root with two Guidelines, an ImageView and an
 * AppCompatTextView title. inflate creates the view and delegates to bind, which resolves the four
 * ids in field order and builds the instance only when all of them are found. Otherwise it throws
 * with the name of the first missing one.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class ItemTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline endGuideline,
      @NonNull ImageView ivImage, @NonNull Guideline startGuideline,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.ivImage = ivImage;
    this.startGuideline = startGuideline;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container-derived layout params, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The explicit addView below attaches
    // the view, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order matters for the error. If endGuideline resolves but ivImage is missing, id stays at
    // R.id.ivImage, the message names ivImage, and the two remaining lookups are skipped.
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children resolved. The root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ItemTutorialBinding((ConstraintLayout) rootView, endGuideline, ivImage,
          startGuideline, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
