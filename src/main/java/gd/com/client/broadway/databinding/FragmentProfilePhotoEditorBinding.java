/*
 * Binds the fragment_profile_photo_editor layout, whose ConstraintLayout root holds one required
 * CropperLayout, to a typed object. The inflate methods inflate the layout and pass its root to
 * bind. bind looks up the cropper by id and throws if it is absent, so the field is set on every
 * returned instance.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cropper.view.CropperLayout;

import gd.com.client.broadway.R;

public final class FragmentProfilePhotoEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CropperLayout cropperLayout;

  /**
   * Private, so the cropper reaches the field only through a successful lookup in bind.
   */
  private FragmentProfilePhotoEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropperLayout cropperLayout) {
    this.rootView = rootView;
    this.cropperLayout = cropperLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the root itself comes back for bind. addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_photo_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePhotoEditorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    // With a single lookup, the break is taken only when no view with the cropperLayout id exists
    // under the root. The root is then cast to ConstraintLayout, which throws ClassCastException
    // for any other root type.
    missingId: {
      id = R.id.cropperLayout;
      CropperLayout cropperLayout = ViewBindings.findChildViewById(rootView, id);
      if (cropperLayout == null) {
        break missingId;
      }

      return new FragmentProfilePhotoEditorBinding((ConstraintLayout) rootView, cropperLayout);
    }
    // Names the missing id in the form package:id/cropperLayout, so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
