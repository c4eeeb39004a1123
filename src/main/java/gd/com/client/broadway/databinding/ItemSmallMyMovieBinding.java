/*
 * Binds the item_small_my_movie layout: a ConstraintLayout root with two image views and one
 * subtitle text view. inflate creates the tree from the layout resource and passes it to bind,
 * which resolves icSelect, ivImage and tvSubtitle in that order. Either all three are found and
 * the holder is built, or a NullPointerException names the first id that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class ItemSmallMyMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is an imageview that contains the mark icon on a certain cell selection
   */
  @NonNull
  public final ImageView icSelect;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvSubtitle;

  private ItemSmallMyMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icSelect, @NonNull ImageView ivImage, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.icSelect = icSelect;
    this.ivImage = ivImage;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallMyMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallMyMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false keeps the parent's layout params without adding the
    // view; the addView below does the adding, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_small_my_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallMyMovieBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.icSelect;
      ImageView icSelect = ViewBindings.findChildViewById(rootView, id);
      if (icSelect == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new ItemSmallMyMovieBinding((ConstraintLayout) rootView, icSelect, ivImage,
          tvSubtitle);
    }
    // Converts the stored id into its full resource name; when icSelect is absent, for example,
    // the name ends in id/icSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
