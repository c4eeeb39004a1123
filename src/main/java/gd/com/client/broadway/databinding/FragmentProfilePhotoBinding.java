/*
 * Binds the fragment_profile_photo layout to typed fields: a ConstraintLayout root holding a card
 * container, two image views and two guidelines. Both inflate methods end in bind, which looks up
 * each required id under the root. bind then either builds the object through the private
 * constructor or throws, naming the first id it could not find.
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

public final class FragmentProfilePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final Guideline endMainGuideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final Guideline startMainGuideline;

  /**
   * Private, so that only a bind in which all five lookups succeeded can create an instance.
   */
  private FragmentProfilePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull Guideline endMainGuideline,
      @NonNull ImageView ivClose, @NonNull ImageView ivImg, @NonNull Guideline startMainGuideline) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.endMainGuideline = endMainGuideline;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.startMainGuideline = startMainGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root itself, not the parent, is returned and
    // bound. The addView below does the attaching and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_profile_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the view that was missing. The five
    // lookups run in this order and stop at the first miss.
    missingId: {
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.endMainGuideline;
      Guideline endMainGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endMainGuideline == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.startMainGuideline;
      Guideline startMainGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startMainGuideline == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new FragmentProfilePhotoBinding((ConstraintLayout) rootView, constraintCard,
          endMainGuideline, ivClose, ivImg, startMainGuideline);
    }
    // getResourceName gives the package:id/entry name of the missing id for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
