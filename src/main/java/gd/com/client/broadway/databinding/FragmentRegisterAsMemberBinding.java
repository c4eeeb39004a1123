/*
 * Gives typed, non-null access to the views of the fragment_register_as_member layout, whose root
 * is a ConstraintLayout. The inflate overloads build the tree and pass its root to bind, which
 * finds each child by id in a fixed order and hands the results to the private constructor, or
 * throws naming the first id it could not find. Fields are final and set once, so a holder
 * reflects the views found at bind time and is not refreshed later.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class FragmentRegisterAsMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrowed type ConstraintLayout, so callers need no cast to reach
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final AppCompatImageView btnBcinephile;

  @NonNull
  public final AppCompatImageView btnFreeMembership;

  @NonNull
  public final AppCompatImageView btnMmm;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline endGuideline0;

  @NonNull
  public final Guideline endGuideline2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowFreeMembership;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startGuideline2;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline topGuidelineBtn;

  @NonNull
  public final AppCompatTextView tvFreeMembership;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleBcinephile;

  @NonNull
  public final AppCompatTextView tvTitleMmm;

  /**
   * Parameter order must match the argument order in bind: several parameters share a type, such
   * as the eight Guideline ones and the four AppCompatTextView ones, so a swap would compile and
   * put views in the wrong fields.
   */
  private FragmentRegisterAsMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull AppCompatImageView btnBcinephile,
      @NonNull AppCompatImageView btnFreeMembership, @NonNull AppCompatImageView btnMmm,
      @NonNull Guideline endGuideline, @NonNull Guideline endGuideline0,
      @NonNull Guideline endGuideline2, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrowFreeMembership, @NonNull Space space, @NonNull Space space2,
      @NonNull Guideline startGuideline, @NonNull Guideline startGuideline2,
      @NonNull Guideline topGuideline, @NonNull Guideline topGuidelineBtn,
      @NonNull AppCompatTextView tvFreeMembership, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleBcinephile, @NonNull AppCompatTextView tvTitleMmm) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnBcinephile = btnBcinephile;
    this.btnFreeMembership = btnFreeMembership;
    this.btnMmm = btnMmm;
    this.endGuideline = endGuideline;
    this.endGuideline0 = endGuideline0;
    this.endGuideline2 = endGuideline2;
    this.ivArrow = ivArrow;
    this.ivArrowFreeMembership = ivArrowFreeMembership;
    this.space = space;
    this.space2 = space2;
    this.startGuideline = startGuideline;
    this.startGuideline2 = startGuideline2;
    this.topGuideline = topGuideline;
    this.topGuidelineBtn = topGuidelineBtn;
    this.tvFreeMembership = tvFreeMembership;
    this.tvTitle = tvTitle;
    this.tvTitleBcinephile = tvTitleBcinephile;
    this.tvTitleMmm = tvTitleMmm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the root's layout_ attributes from the XML are not applied and
   * the caller decides where the view goes.
   */
  @NonNull
  public static FragmentRegisterAsMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterAsMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from inflate, so the returned view is the layout root in both
    // cases and can go straight to bind; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_register_as_member, parent, false);
    if (attachToParent) {
      // addView reuses the layout params inflate built from this parent rather than generating
      // defaults.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides the error: if both ivArrow and tvTitle are missing, ivArrow is
   * checked first and named, and no later lookup runs. Each lookup assigns to its declared type,
   * so a view with the right id but an incompatible class throws ClassCastException instead.
   */
  @NonNull
  public static FragmentRegisterAsMemberBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Setting id before the lookup is what lets a bare break report the right view.
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnBcinephile;
      AppCompatImageView btnBcinephile = ViewBindings.findChildViewById(rootView, id);
      if (btnBcinephile == null) {
        break missingId;
      }

      id = R.id.btnFreeMembership;
      AppCompatImageView btnFreeMembership = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeMembership == null) {
        break missingId;
      }

      id = R.id.btnMmm;
      AppCompatImageView btnMmm = ViewBindings.findChildViewById(rootView, id);
      if (btnMmm == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline0;
      Guideline endGuideline0 = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline0 == null) {
        break missingId;
      }

      id = R.id.endGuideline2;
      Guideline endGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline2 == null) {
        break missingId;
      }

      // Declared as ImageView, so an AppCompatImageView or any other ImageView subclass under this
      // id is accepted, unlike the three btn fields, which require AppCompatImageView.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrowFreeMembership;
      ImageView ivArrowFreeMembership = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFreeMembership == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.startGuideline2;
      Guideline startGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline2 == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.topGuidelineBtn;
      Guideline topGuidelineBtn = ViewBindings.findChildViewById(rootView, id);
      if (topGuidelineBtn == null) {
        break missingId;
      }

      id = R.id.tvFreeMembership;
      AppCompatTextView tvFreeMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMembership == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBcinephile;
      AppCompatTextView tvTitleBcinephile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBcinephile == null) {
        break missingId;
      }

      id = R.id.tvTitleMmm;
      AppCompatTextView tvTitleMmm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMmm == null) {
        break missingId;
      }

      // The root cast comes after all lookups succeed, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException, not as a missing-view error.
      return new FragmentRegisterAsMemberBinding((ConstraintLayout) rootView, bottomGuideline,
          btnBcinephile, btnFreeMembership, btnMmm, endGuideline, endGuideline0, endGuideline2,
          ivArrow, ivArrowFreeMembership, space, space2, startGuideline, startGuideline2,
          topGuideline, topGuidelineBtn, tvFreeMembership, tvTitle, tvTitleBcinephile, tvTitleMmm);
    }
    // getResourceName gives the full package:type/name for the id, so the message names the absent
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
