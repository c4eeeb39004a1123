/*
 * Inflates the item_special_promotion layout, or wraps a view that already exists, and holds typed
 * references to its root and six named children so callers can reach them without repeated
 * lookups. Both inflate overloads end in bind. bind looks up every child by id and only then calls
 * the private constructor, so an instance never exists with a missing child, and every public
 * field is set once and stays non-null.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

public final class ItemSpecialPromotionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the exact view object that was passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnMore;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSpecialPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMore, @NonNull Guideline endGuideline,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivBackground,
      @NonNull Guideline startGuideline, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.endGuideline = endGuideline;
    this.guideline = guideline;
    this.ivBackground = ivBackground;
    this.startGuideline = startGuideline;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach request, so the root's layout_* attributes have no
    // container to build layout params from, and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards. Passing parent still
    // lets the inflater build layout params of the parent's type for the root. When attachToParent
    // is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_special_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialPromotionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each found view is a local inside this labelled block. A null breaks out past the return
    // while id still holds the failing lookup, so only the first missing child in this order is
    // reported.
    missingId: {
      id = R.id.btnMore;
      MaterialButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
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

      // Reached only when all six lookups found a view. The cast needs rootView to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemSpecialPromotionBinding((ConstraintLayout) rootView, btnMore, endGuideline,
          guideline, ivBackground, startGuideline, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing title produces a
    // message ending in :id/tvTitle rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
