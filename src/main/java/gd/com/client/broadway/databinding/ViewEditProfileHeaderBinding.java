/*
 * Binds the view_edit_profile_header layout. inflate builds the layout, and bind finds its seven
 * children by id in a fixed order and passes them to the private constructor, or throws naming the
 * first id it cannot find. The two Guideline fields are layout anchors, and tvName is an
 * AppCompatEditText, so it accepts text input.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class ViewEditProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView tvMemberType;

  /**
   * Read entered text through getText(). On an EditText it returns an Editable that changes as the
   * user types, so keep a copy if the value must stay fixed.
   */
  @NonNull
  public final AppCompatEditText tvName;

  @NonNull
  public final AppCompatTextView tvTopName;

  private ViewEditProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull ImageView ivBorder, @NonNull ImageView ivImg,
      @NonNull Guideline startGuideline, @NonNull AppCompatTextView tvMemberType,
      @NonNull AppCompatEditText tvName, @NonNull AppCompatTextView tvTopName) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.ivBorder = ivBorder;
    this.ivImg = ivImg;
    this.startGuideline = startGuideline;
    this.tvMemberType = tvMemberType;
    this.tvName = tvName;
    this.tvTopName = tvTopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params sized for it. Attaching is left to
    // the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_edit_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditProfileHeaderBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    // Example: if endGuideline, ivBorder and ivImg resolve but startGuideline does not, the block
    // breaks with id equal to R.id.startGuideline and the later lookups never run.
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tvMemberType;
      AppCompatTextView tvMemberType = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberType == null) {
        break missingId;
      }

      id = R.id.tvName;
      // The declared type drives the generic cast, so a view under this id that is not an
      // AppCompatEditText throws ClassCastException instead of the missing-view error.
      AppCompatEditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTopName;
      AppCompatTextView tvTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // after every child lookup has succeeded.
      return new ViewEditProfileHeaderBinding((ConstraintLayout) rootView, endGuideline, ivBorder,
          ivImg, startGuideline, tvMemberType, tvName, tvTopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
