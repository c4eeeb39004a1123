/*
 * Binds the item_special_feature layout, whose root is a CardView holding an image and a
 * group-name text view. inflate creates the tree and passes it to bind. bind finds ivPicture and
 * tvGroupName by id and returns the holder, or throws a NullPointerException naming the first id
 * not found.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

/**
 * This layout showcases a special movie group feature in the app
 */
public final class ItemSpecialFeatureBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot returns it without a cast; bind casts the passed root to this
   * type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvGroupName;

  private ItemSpecialFeatureBinding(@NonNull CardView rootView, @NonNull ImageView ivPicture,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches the root when asked
    // and needs the parent to be non-null.
    View root = inflater.inflate(R.layout.item_special_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialFeatureBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // A root that is not a CardView throws a ClassCastException here, after both children were
      // found.
      return new ItemSpecialFeatureBinding((CardView) rootView, ivPicture, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
