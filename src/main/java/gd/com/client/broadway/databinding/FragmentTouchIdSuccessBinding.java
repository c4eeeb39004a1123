/*
 * Binds the views of the fragment_touch_id_success layout to typed final fields, so callers reach
 * them without their own findViewById calls. Callers either use one of the inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up
 * thirteen child ids in a fixed order and builds the instance only if every lookup finds a view.
 * Otherwise it throws, naming the first id it could not find. The fields are final and set only in
 * the private constructor, so one instance stays tied to the single view tree it was bound
 * against.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class FragmentTouchIdSuccessBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the inflated root to ConstraintLayout,
   * so a layout with another root type fails there with a ClassCastException and never reaches
   * this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView ivFingerprintLogo;

  @NonNull
  public final ImageView ivLogoBc;

  @NonNull
  public final ImageView ivLogoMmm;

  @NonNull
  public final Guideline pseudoHorizontalCenterGuideline;

  @NonNull
  public final Guideline pseudoVerticalCenterGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vBottom;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null before calling here.
   */
  private FragmentTouchIdSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnClose,
      @NonNull Guideline endGuideline, @NonNull AppCompatImageView ivFingerprintLogo,
      @NonNull ImageView ivLogoBc, @NonNull ImageView ivLogoMmm,
      @NonNull Guideline pseudoHorizontalCenterGuideline,
      @NonNull Guideline pseudoVerticalCenterGuideline, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle, @NonNull View vBottom) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnClose = btnClose;
    this.endGuideline = endGuideline;
    this.ivFingerprintLogo = ivFingerprintLogo;
    this.ivLogoBc = ivLogoBc;
    this.ivLogoMmm = ivLogoMmm;
    this.pseudoHorizontalCenterGuideline = pseudoHorizontalCenterGuideline;
    this.pseudoVerticalCenterGuideline = pseudoVerticalCenterGuideline;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTouchIdSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTouchIdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching
    // is left to the explicit addView below, so parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_touch_id_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTouchIdSuccessBinding bind(@NonNull View rootView) {
    // Each step stores the id it is about to search for before the lookup. When a lookup returns
    // null and the block is left, id still names the view that was missing. For example, if
    // btnClose is absent, the sequence stops at the second check with id holding R.id.btnClose.
    int id;
    // Breaking out of this labeled block is the only way to reach the error path below, because
    // the successful path returns from inside it.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.ivFingerprintLogo;
      AppCompatImageView ivFingerprintLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerprintLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoBc;
      ImageView ivLogoBc = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBc == null) {
        break missingId;
      }

      id = R.id.ivLogoMmm;
      ImageView ivLogoMmm = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoMmm == null) {
        break missingId;
      }

      id = R.id.pseudoHorizontalCenterGuideline;
      Guideline pseudoHorizontalCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (pseudoHorizontalCenterGuideline == null) {
        break missingId;
      }

      id = R.id.pseudoVerticalCenterGuideline;
      Guideline pseudoVerticalCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (pseudoVerticalCenterGuideline == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views. The ConstraintLayout cast
      // is the last point where binding can fail.
      return new FragmentTouchIdSuccessBinding((ConstraintLayout) rootView, bottomGuideline,
          btnClose, endGuideline, ivFingerprintLogo, ivLogoBc, ivLogoMmm,
          pseudoHorizontalCenterGuideline, pseudoVerticalCenterGuideline, startGuideline,
          topGuideline, tvMessage, tvTitle, vBottom);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the btnClose case
    // yields a message ending in id/btnClose. Only the first missing id is reported, because the
    // checks stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
