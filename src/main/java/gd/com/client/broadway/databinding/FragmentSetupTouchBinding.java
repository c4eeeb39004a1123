/*
 * Exposes the views of the fragment_setup_touch layout as typed final fields, looked up once when
 * the binding is built. The inflate overloads inflate the layout, attach it only when asked, and
 * then delegate to bind. bind resolves the 14 children in a fixed order and constructs the binding
 * only when every one is present; otherwise it throws, naming the first missing id.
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

public final class FragmentSetupTouchBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to ConstraintLayout before storing it, and getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnEnableLater;

  @NonNull
  public final MaterialButton btnUseNow;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView ivFingerprintLogo;

  @NonNull
  public final AppCompatImageView ivLogo;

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
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vBottom;

  /**
   * Private and called only from bind once every child has been found, so each field is non-null
   * for the life of the object.
   */
  private FragmentSetupTouchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnEnableLater,
      @NonNull MaterialButton btnUseNow, @NonNull Guideline endGuideline,
      @NonNull AppCompatImageView ivFingerprintLogo, @NonNull AppCompatImageView ivLogo,
      @NonNull ImageView ivLogoBc, @NonNull ImageView ivLogoMmm,
      @NonNull Guideline pseudoHorizontalCenterGuideline,
      @NonNull Guideline pseudoVerticalCenterGuideline, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline, @NonNull AppCompatTextView tvTitle, @NonNull View vBottom) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnEnableLater = btnEnableLater;
    this.btnUseNow = btnUseNow;
    this.endGuideline = endGuideline;
    this.ivFingerprintLogo = ivFingerprintLogo;
    this.ivLogo = ivLogo;
    this.ivLogoBc = ivLogoBc;
    this.ivLogoMmm = ivLogoMmm;
    this.pseudoHorizontalCenterGuideline = pseudoHorizontalCenterGuideline;
    this.pseudoVerticalCenterGuideline = pseudoVerticalCenterGuideline;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which always receives false; attaching is done
    // by the addView below.
    View root = inflater.inflate(R.layout.fragment_setup_touch, parent, false);
    // Passing true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind occurs after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an inflated root, requiring all 14 child ids to resolve.
   */
  @NonNull
  public static FragmentSetupTouchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so a break carries the failing id out of
    // the block. For example, if btnUseNow and ivLogo are both absent, the break happens at
    // btnUseNow, ivLogo is never looked up, and only btnUseNow is reported.
    missingId: {
      id = R.id.bottomGuideline;
      // A null result means no view with this id exists below rootView; a view with the id but of
      // another class fails the implicit cast with ClassCastException instead.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnEnableLater;
      MaterialButton btnEnableLater = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableLater == null) {
        break missingId;
      }

      id = R.id.btnUseNow;
      MaterialButton btnUseNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUseNow == null) {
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

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // every lookup has succeeded.
      return new FragmentSetupTouchBinding((ConstraintLayout) rootView, bottomGuideline,
          btnEnableLater, btnUseNow, endGuideline, ivFingerprintLogo, ivLogo, ivLogoBc, ivLogoMmm,
          pseudoHorizontalCenterGuideline, pseudoVerticalCenterGuideline, startGuideline,
          topGuideline, tvTitle, vBottom);
    }
    // Maps the numeric id to its package:id/entry name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
