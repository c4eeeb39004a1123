/*
 * Binds the fragment_share_movie layout to eighty typed fields beneath a LinearLayout root: one
 * MaterialButton, two ConstraintLayouts, two Guidelines, sixty-nine ImageViews, a ScrollView, a
 * nested ItemListTitleBinding and four TextViews. inflate builds the tree and hands its root to
 * bind. bind walks every id in the same sorted order as the fields, stops at the first missing one
 * and throws with its resource name. The subViewToolbar view is itself bound through
 * ItemListTitleBinding.bind during that walk. Only a fully found set reaches the private
 * constructor.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

/**
 * Binding for R.layout.fragment_share_movie.
 */
public final class FragmentShareMovieBinding implements ViewBinding {
  /**
   * All eighty other fields are found beneath this root. bind casts the view it is given to
   * LinearLayout only after every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared sorted by the character codes of their ids, the same order bind checks
   * them. That is why ivPosterMode10Pos0 precedes ivPosterMode1Pos0 ('0' sorts before 'P') and
   * ivRedTwo precedes ivReddishOrange ('T' sorts before 'd').
   */
  @NonNull
  public final MaterialButton btnShare;

  /**
   * clShareContent and constraintLayout are two distinct ConstraintLayouts with their own ids;
   * both must exist for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout clShareContent;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Guideline is a View subclass from ConstraintLayout, so it is found and null-checked here like
   * any other view.
   */
  @NonNull
  public final Guideline glSingleEndMode;

  @NonNull
  public final Guideline glSingleStartMode;

  /**
   * ivBackground and ivBigLogo sort ahead of the other ImageViews and are the first two image
   * lookups in bind.
   */
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBigLogo;

  /**
   * ivBlack through ivPine are eight ImageViews looked up back to back. ivRedTwo and
   * ivReddishOrange sort after every poster slot, so they are checked much later.
   */
  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivBrownGreyFive;

  @NonNull
  public final ImageView ivDarkIndigo;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivGrapefruit;

  @NonNull
  public final ImageView ivGreyishGreen;

  @NonNull
  public final ImageView ivMonteCarlo;

  @NonNull
  public final ImageView ivPine;

  @NonNull
  public final ImageView ivPosterColor;

  /**
   * Poster slots follow the pattern ivPosterModeNPosK, where mode N has exactly N slots, K running
   * from 0 to N-1. Modes 1 through 10 give 1+2+...+10 = 55 ImageViews. Mode 10 is listed first
   * because its ids sort before Mode1Pos0.
   */
  @NonNull
  public final ImageView ivPosterMode10Pos0;

  @NonNull
  public final ImageView ivPosterMode10Pos1;

  @NonNull
  public final ImageView ivPosterMode10Pos2;

  @NonNull
  public final ImageView ivPosterMode10Pos3;

  @NonNull
  public final ImageView ivPosterMode10Pos4;

  @NonNull
  public final ImageView ivPosterMode10Pos5;

  @NonNull
  public final ImageView ivPosterMode10Pos6;

  @NonNull
  public final ImageView ivPosterMode10Pos7;

  @NonNull
  public final ImageView ivPosterMode10Pos8;

  @NonNull
  public final ImageView ivPosterMode10Pos9;

  /**
   * Mode 1 has a single slot, Pos0.
   */
  @NonNull
  public final ImageView ivPosterMode1Pos0;

  @NonNull
  public final ImageView ivPosterMode2Pos0;

  @NonNull
  public final ImageView ivPosterMode2Pos1;

  /**
   * Mode 3 slots run from Pos0 to Pos2. Each later mode adds one slot, up to Mode 9 with Pos0 to
   * Pos8.
   */
  @NonNull
  public final ImageView ivPosterMode3Pos0;

  @NonNull
  public final ImageView ivPosterMode3Pos1;

  @NonNull
  public final ImageView ivPosterMode3Pos2;

  @NonNull
  public final ImageView ivPosterMode4Pos0;

  @NonNull
  public final ImageView ivPosterMode4Pos1;

  @NonNull
  public final ImageView ivPosterMode4Pos2;

  @NonNull
  public final ImageView ivPosterMode4Pos3;

  @NonNull
  public final ImageView ivPosterMode5Pos0;

  @NonNull
  public final ImageView ivPosterMode5Pos1;

  @NonNull
  public final ImageView ivPosterMode5Pos2;

  @NonNull
  public final ImageView ivPosterMode5Pos3;

  @NonNull
  public final ImageView ivPosterMode5Pos4;

  @NonNull
  public final ImageView ivPosterMode6Pos0;

  @NonNull
  public final ImageView ivPosterMode6Pos1;

  @NonNull
  public final ImageView ivPosterMode6Pos2;

  @NonNull
  public final ImageView ivPosterMode6Pos3;

  @NonNull
  public final ImageView ivPosterMode6Pos4;

  @NonNull
  public final ImageView ivPosterMode6Pos5;

  @NonNull
  public final ImageView ivPosterMode7Pos0;

  @NonNull
  public final ImageView ivPosterMode7Pos1;

  @NonNull
  public final ImageView ivPosterMode7Pos2;

  @NonNull
  public final ImageView ivPosterMode7Pos3;

  @NonNull
  public final ImageView ivPosterMode7Pos4;

  @NonNull
  public final ImageView ivPosterMode7Pos5;

  @NonNull
  public final ImageView ivPosterMode7Pos6;

  @NonNull
  public final ImageView ivPosterMode8Pos0;

  @NonNull
  public final ImageView ivPosterMode8Pos1;

  @NonNull
  public final ImageView ivPosterMode8Pos2;

  @NonNull
  public final ImageView ivPosterMode8Pos3;

  @NonNull
  public final ImageView ivPosterMode8Pos4;

  @NonNull
  public final ImageView ivPosterMode8Pos5;

  @NonNull
  public final ImageView ivPosterMode8Pos6;

  @NonNull
  public final ImageView ivPosterMode8Pos7;

  /**
   * Mode 9 has nine slots, Pos0 through Pos8, and closes the poster group. Mode 10's ten slots sit
   * at the top of the group.
   */
  @NonNull
  public final ImageView ivPosterMode9Pos0;

  @NonNull
  public final ImageView ivPosterMode9Pos1;

  @NonNull
  public final ImageView ivPosterMode9Pos2;

  @NonNull
  public final ImageView ivPosterMode9Pos3;

  @NonNull
  public final ImageView ivPosterMode9Pos4;

  @NonNull
  public final ImageView ivPosterMode9Pos5;

  @NonNull
  public final ImageView ivPosterMode9Pos6;

  @NonNull
  public final ImageView ivPosterMode9Pos7;

  @NonNull
  public final ImageView ivPosterMode9Pos8;

  @NonNull
  public final ImageView ivRedTwo;

  @NonNull
  public final ImageView ivReddishOrange;

  @NonNull
  public final ImageView ivSelected;

  /**
   * A ScrollView found beneath the LinearLayout root by id. Unlike in FragmentMovieInfoBinding,
   * here the ScrollView is a child rather than the root.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds the binding of the included view with id subViewToolbar rather than the view itself; its
   * root and child views are reached through this object.
   */
  @NonNull
  public final ItemListTitleBinding subViewToolbar;

  /**
   * The four TextViews come last in the id order, so they are checked only after the nested
   * toolbar binding has been built.
   */
  @NonNull
  public final TextView tvFilmNames;

  @NonNull
  public final TextView tvPosterColor;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvYear;

  /**
   * Takes the root plus all eighty views in the same order as the fields. It is private, so bind
   * is its only caller and every argument has already passed a null check.
   */
  private FragmentShareMovieBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnShare, @NonNull ConstraintLayout clShareContent,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline glSingleEndMode,
      @NonNull Guideline glSingleStartMode, @NonNull ImageView ivBackground,
      @NonNull ImageView ivBigLogo, @NonNull ImageView ivBlack, @NonNull ImageView ivBrownGreyFive,
      @NonNull ImageView ivDarkIndigo, @NonNull ImageView ivGold, @NonNull ImageView ivGrapefruit,
      @NonNull ImageView ivGreyishGreen, @NonNull ImageView ivMonteCarlo, @NonNull ImageView ivPine,
      @NonNull ImageView ivPosterColor, @NonNull ImageView ivPosterMode10Pos0,
      @NonNull ImageView ivPosterMode10Pos1, @NonNull ImageView ivPosterMode10Pos2,
      @NonNull ImageView ivPosterMode10Pos3, @NonNull ImageView ivPosterMode10Pos4,
      @NonNull ImageView ivPosterMode10Pos5, @NonNull ImageView ivPosterMode10Pos6,
      @NonNull ImageView ivPosterMode10Pos7, @NonNull ImageView ivPosterMode10Pos8,
      @NonNull ImageView ivPosterMode10Pos9, @NonNull ImageView ivPosterMode1Pos0,
      @NonNull ImageView ivPosterMode2Pos0, @NonNull ImageView ivPosterMode2Pos1,
      @NonNull ImageView ivPosterMode3Pos0, @NonNull ImageView ivPosterMode3Pos1,
      @NonNull ImageView ivPosterMode3Pos2, @NonNull ImageView ivPosterMode4Pos0,
      @NonNull ImageView ivPosterMode4Pos1, @NonNull ImageView ivPosterMode4Pos2,
      @NonNull ImageView ivPosterMode4Pos3, @NonNull ImageView ivPosterMode5Pos0,
      @NonNull ImageView ivPosterMode5Pos1, @NonNull ImageView ivPosterMode5Pos2,
      @NonNull ImageView ivPosterMode5Pos3, @NonNull ImageView ivPosterMode5Pos4,
      @NonNull ImageView ivPosterMode6Pos0, @NonNull ImageView ivPosterMode6Pos1,
      @NonNull ImageView ivPosterMode6Pos2, @NonNull ImageView ivPosterMode6Pos3,
      @NonNull ImageView ivPosterMode6Pos4, @NonNull ImageView ivPosterMode6Pos5,
      @NonNull ImageView ivPosterMode7Pos0, @NonNull ImageView ivPosterMode7Pos1,
      @NonNull ImageView ivPosterMode7Pos2, @NonNull ImageView ivPosterMode7Pos3,
      @NonNull ImageView ivPosterMode7Pos4, @NonNull ImageView ivPosterMode7Pos5,
      @NonNull ImageView ivPosterMode7Pos6, @NonNull ImageView ivPosterMode8Pos0,
      @NonNull ImageView ivPosterMode8Pos1, @NonNull ImageView ivPosterMode8Pos2,
      @NonNull ImageView ivPosterMode8Pos3, @NonNull ImageView ivPosterMode8Pos4,
      @NonNull ImageView ivPosterMode8Pos5, @NonNull ImageView ivPosterMode8Pos6,
      @NonNull ImageView ivPosterMode8Pos7, @NonNull ImageView ivPosterMode9Pos0,
      @NonNull ImageView ivPosterMode9Pos1, @NonNull ImageView ivPosterMode9Pos2,
      @NonNull ImageView ivPosterMode9Pos3, @NonNull ImageView ivPosterMode9Pos4,
      @NonNull ImageView ivPosterMode9Pos5, @NonNull ImageView ivPosterMode9Pos6,
      @NonNull ImageView ivPosterMode9Pos7, @NonNull ImageView ivPosterMode9Pos8,
      @NonNull ImageView ivRedTwo, @NonNull ImageView ivReddishOrange,
      @NonNull ImageView ivSelected, @NonNull ScrollView scrollView,
      @NonNull ItemListTitleBinding subViewToolbar, @NonNull TextView tvFilmNames,
      @NonNull TextView tvPosterColor, @NonNull TextView tvUsername, @NonNull TextView tvYear) {
    // Most parameters share the type ImageView, so the argument order in bind must match this
    // parameter list exactly. Two swapped ImageView arguments still compile, but each view would
    // be stored under the other's name.
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.clShareContent = clShareContent;
    this.constraintLayout = constraintLayout;
    this.glSingleEndMode = glSingleEndMode;
    this.glSingleStartMode = glSingleStartMode;
    this.ivBackground = ivBackground;
    this.ivBigLogo = ivBigLogo;
    this.ivBlack = ivBlack;
    this.ivBrownGreyFive = ivBrownGreyFive;
    this.ivDarkIndigo = ivDarkIndigo;
    this.ivGold = ivGold;
    this.ivGrapefruit = ivGrapefruit;
    this.ivGreyishGreen = ivGreyishGreen;
    this.ivMonteCarlo = ivMonteCarlo;
    this.ivPine = ivPine;
    this.ivPosterColor = ivPosterColor;
    this.ivPosterMode10Pos0 = ivPosterMode10Pos0;
    this.ivPosterMode10Pos1 = ivPosterMode10Pos1;
    this.ivPosterMode10Pos2 = ivPosterMode10Pos2;
    this.ivPosterMode10Pos3 = ivPosterMode10Pos3;
    this.ivPosterMode10Pos4 = ivPosterMode10Pos4;
    this.ivPosterMode10Pos5 = ivPosterMode10Pos5;
    this.ivPosterMode10Pos6 = ivPosterMode10Pos6;
    this.ivPosterMode10Pos7 = ivPosterMode10Pos7;
    this.ivPosterMode10Pos8 = ivPosterMode10Pos8;
    this.ivPosterMode10Pos9 = ivPosterMode10Pos9;
    this.ivPosterMode1Pos0 = ivPosterMode1Pos0;
    this.ivPosterMode2Pos0 = ivPosterMode2Pos0;
    this.ivPosterMode2Pos1 = ivPosterMode2Pos1;
    this.ivPosterMode3Pos0 = ivPosterMode3Pos0;
    this.ivPosterMode3Pos1 = ivPosterMode3Pos1;
    this.ivPosterMode3Pos2 = ivPosterMode3Pos2;
    this.ivPosterMode4Pos0 = ivPosterMode4Pos0;
    this.ivPosterMode4Pos1 = ivPosterMode4Pos1;
    this.ivPosterMode4Pos2 = ivPosterMode4Pos2;
    this.ivPosterMode4Pos3 = ivPosterMode4Pos3;
    this.ivPosterMode5Pos0 = ivPosterMode5Pos0;
    this.ivPosterMode5Pos1 = ivPosterMode5Pos1;
    this.ivPosterMode5Pos2 = ivPosterMode5Pos2;
    this.ivPosterMode5Pos3 = ivPosterMode5Pos3;
    this.ivPosterMode5Pos4 = ivPosterMode5Pos4;
    this.ivPosterMode6Pos0 = ivPosterMode6Pos0;
    this.ivPosterMode6Pos1 = ivPosterMode6Pos1;
    this.ivPosterMode6Pos2 = ivPosterMode6Pos2;
    this.ivPosterMode6Pos3 = ivPosterMode6Pos3;
    this.ivPosterMode6Pos4 = ivPosterMode6Pos4;
    this.ivPosterMode6Pos5 = ivPosterMode6Pos5;
    this.ivPosterMode7Pos0 = ivPosterMode7Pos0;
    this.ivPosterMode7Pos1 = ivPosterMode7Pos1;
    this.ivPosterMode7Pos2 = ivPosterMode7Pos2;
    this.ivPosterMode7Pos3 = ivPosterMode7Pos3;
    this.ivPosterMode7Pos4 = ivPosterMode7Pos4;
    this.ivPosterMode7Pos5 = ivPosterMode7Pos5;
    this.ivPosterMode7Pos6 = ivPosterMode7Pos6;
    this.ivPosterMode8Pos0 = ivPosterMode8Pos0;
    this.ivPosterMode8Pos1 = ivPosterMode8Pos1;
    this.ivPosterMode8Pos2 = ivPosterMode8Pos2;
    this.ivPosterMode8Pos3 = ivPosterMode8Pos3;
    this.ivPosterMode8Pos4 = ivPosterMode8Pos4;
    this.ivPosterMode8Pos5 = ivPosterMode8Pos5;
    this.ivPosterMode8Pos6 = ivPosterMode8Pos6;
    this.ivPosterMode8Pos7 = ivPosterMode8Pos7;
    this.ivPosterMode9Pos0 = ivPosterMode9Pos0;
    this.ivPosterMode9Pos1 = ivPosterMode9Pos1;
    this.ivPosterMode9Pos2 = ivPosterMode9Pos2;
    this.ivPosterMode9Pos3 = ivPosterMode9Pos3;
    this.ivPosterMode9Pos4 = ivPosterMode9Pos4;
    this.ivPosterMode9Pos5 = ivPosterMode9Pos5;
    this.ivPosterMode9Pos6 = ivPosterMode9Pos6;
    this.ivPosterMode9Pos7 = ivPosterMode9Pos7;
    this.ivPosterMode9Pos8 = ivPosterMode9Pos8;
    this.ivRedTwo = ivRedTwo;
    this.ivReddishOrange = ivReddishOrange;
    this.ivSelected = ivSelected;
    this.scrollView = scrollView;
    this.subViewToolbar = subViewToolbar;
    this.tvFilmNames = tvFilmNames;
    this.tvPosterColor = tvPosterColor;
    this.tvUsername = tvUsername;
    this.tvYear = tvYear;
  }

  /**
   * Narrows getRoot to LinearLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // All eighty views are built before bind checks any of them, so a missing id is only detected
    // after the full tree exists.
    View root = inflater.inflate(R.layout.fragment_share_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareMovieBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is the only state carried out of the labeled
    // block to the exception below.
    int id;
    // Every lookup breaks out of this block on null, so at most eighty lookups run and the first
    // failure ends the walk. For example, if both ivGold and ivPine are absent, the exception
    // names ivGold because it is checked earlier.
    missingId: {
      // btnShare is first in the id order, so a view with none of these ids is reported as missing
      // btnShare.
      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.clShareContent;
      ConstraintLayout clShareContent = ViewBindings.findChildViewById(rootView, id);
      if (clShareContent == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The cast to Guideline happens at this assignment, so a view of another class under this id
      // fails with ClassCastException rather than the null check.
      id = R.id.glSingleEndMode;
      Guideline glSingleEndMode = ViewBindings.findChildViewById(rootView, id);
      if (glSingleEndMode == null) {
        break missingId;
      }

      id = R.id.glSingleStartMode;
      Guideline glSingleStartMode = ViewBindings.findChildViewById(rootView, id);
      if (glSingleStartMode == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBigLogo;
      ImageView ivBigLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBigLogo == null) {
        break missingId;
      }

      // The eight named ImageViews from ivBlack to ivPine are checked here in sequence. ivRedTwo
      // and ivReddishOrange wait until after all 55 poster slots.
      id = R.id.ivBlack;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.ivBrownGreyFive;
      ImageView ivBrownGreyFive = ViewBindings.findChildViewById(rootView, id);
      if (ivBrownGreyFive == null) {
        break missingId;
      }

      id = R.id.ivDarkIndigo;
      ImageView ivDarkIndigo = ViewBindings.findChildViewById(rootView, id);
      if (ivDarkIndigo == null) {
        break missingId;
      }

      id = R.id.ivGold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ivGrapefruit;
      ImageView ivGrapefruit = ViewBindings.findChildViewById(rootView, id);
      if (ivGrapefruit == null) {
        break missingId;
      }

      id = R.id.ivGreyishGreen;
      ImageView ivGreyishGreen = ViewBindings.findChildViewById(rootView, id);
      if (ivGreyishGreen == null) {
        break missingId;
      }

      id = R.id.ivMonteCarlo;
      ImageView ivMonteCarlo = ViewBindings.findChildViewById(rootView, id);
      if (ivMonteCarlo == null) {
        break missingId;
      }

      id = R.id.ivPine;
      ImageView ivPine = ViewBindings.findChildViewById(rootView, id);
      if (ivPine == null) {
        break missingId;
      }

      // ivPosterColor sorts before every ivPosterMode id, so it is checked just ahead of the
      // poster slots as lookup 16.
      id = R.id.ivPosterColor;
      ImageView ivPosterColor = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterColor == null) {
        break missingId;
      }

      // The poster slot lookups start here with Mode10, Pos0 through Pos9, and run through
      // Mode9Pos8, 55 checks in all.
      id = R.id.ivPosterMode10Pos0;
      ImageView ivPosterMode10Pos0 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode10Pos0 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode10Pos1;
      ImageView ivPosterMode10Pos1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode10Pos1 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode10Pos2;
      ImageView ivPosterMode10Pos2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode10Pos2 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode10Pos3;
      ImageView ivPosterMode10Pos3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode10Pos3 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode10Pos4;
      ImageView ivPosterMode10Pos4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode10Pos4 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode10Pos5;
      ImageView ivPosterMode10Pos5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode10Pos5 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode10Pos6;
      ImageView ivPosterMode10Pos6 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode10Pos6 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode10Pos7;
      ImageView ivPosterMode10Pos7 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode10Pos7 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode10Pos8;
      ImageView ivPosterMode10Pos8 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode10Pos8 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode10Pos9;
      ImageView ivPosterMode10Pos9 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode10Pos9 == null) {
        break missingId;
      }

      // Mode1Pos0 is looked up only after all ten Mode10 slots, following the id sort rather than
      // the mode number.
      id = R.id.ivPosterMode1Pos0;
      ImageView ivPosterMode1Pos0 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode1Pos0 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode2Pos0;
      ImageView ivPosterMode2Pos0 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode2Pos0 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode2Pos1;
      ImageView ivPosterMode2Pos1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode2Pos1 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode3Pos0;
      ImageView ivPosterMode3Pos0 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode3Pos0 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode3Pos1;
      ImageView ivPosterMode3Pos1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode3Pos1 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode3Pos2;
      ImageView ivPosterMode3Pos2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode3Pos2 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode4Pos0;
      ImageView ivPosterMode4Pos0 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode4Pos0 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode4Pos1;
      ImageView ivPosterMode4Pos1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode4Pos1 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode4Pos2;
      ImageView ivPosterMode4Pos2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode4Pos2 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode4Pos3;
      ImageView ivPosterMode4Pos3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode4Pos3 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode5Pos0;
      ImageView ivPosterMode5Pos0 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode5Pos0 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode5Pos1;
      ImageView ivPosterMode5Pos1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode5Pos1 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode5Pos2;
      ImageView ivPosterMode5Pos2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode5Pos2 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode5Pos3;
      ImageView ivPosterMode5Pos3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode5Pos3 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode5Pos4;
      ImageView ivPosterMode5Pos4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode5Pos4 == null) {
        break missingId;
      }

      // Mode 6 has six checks, Pos0 to Pos5; each mode's slots are checked in ascending position
      // order.
      id = R.id.ivPosterMode6Pos0;
      ImageView ivPosterMode6Pos0 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode6Pos0 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode6Pos1;
      ImageView ivPosterMode6Pos1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode6Pos1 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode6Pos2;
      ImageView ivPosterMode6Pos2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode6Pos2 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode6Pos3;
      ImageView ivPosterMode6Pos3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode6Pos3 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode6Pos4;
      ImageView ivPosterMode6Pos4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode6Pos4 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode6Pos5;
      ImageView ivPosterMode6Pos5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode6Pos5 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode7Pos0;
      ImageView ivPosterMode7Pos0 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode7Pos0 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode7Pos1;
      ImageView ivPosterMode7Pos1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode7Pos1 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode7Pos2;
      ImageView ivPosterMode7Pos2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode7Pos2 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode7Pos3;
      ImageView ivPosterMode7Pos3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode7Pos3 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode7Pos4;
      ImageView ivPosterMode7Pos4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode7Pos4 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode7Pos5;
      ImageView ivPosterMode7Pos5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode7Pos5 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode7Pos6;
      ImageView ivPosterMode7Pos6 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode7Pos6 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode8Pos0;
      ImageView ivPosterMode8Pos0 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode8Pos0 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode8Pos1;
      ImageView ivPosterMode8Pos1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode8Pos1 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode8Pos2;
      ImageView ivPosterMode8Pos2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode8Pos2 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode8Pos3;
      ImageView ivPosterMode8Pos3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode8Pos3 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode8Pos4;
      ImageView ivPosterMode8Pos4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode8Pos4 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode8Pos5;
      ImageView ivPosterMode8Pos5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode8Pos5 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode8Pos6;
      ImageView ivPosterMode8Pos6 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode8Pos6 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode8Pos7;
      ImageView ivPosterMode8Pos7 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode8Pos7 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode9Pos0;
      ImageView ivPosterMode9Pos0 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode9Pos0 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode9Pos1;
      ImageView ivPosterMode9Pos1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode9Pos1 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode9Pos2;
      ImageView ivPosterMode9Pos2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode9Pos2 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode9Pos3;
      ImageView ivPosterMode9Pos3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode9Pos3 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode9Pos4;
      ImageView ivPosterMode9Pos4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode9Pos4 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode9Pos5;
      ImageView ivPosterMode9Pos5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode9Pos5 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode9Pos6;
      ImageView ivPosterMode9Pos6 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode9Pos6 == null) {
        break missingId;
      }

      id = R.id.ivPosterMode9Pos7;
      ImageView ivPosterMode9Pos7 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode9Pos7 == null) {
        break missingId;
      }

      // Last poster lookup. Once it passes, 71 of the 80 lookups have succeeded and nine remain.
      id = R.id.ivPosterMode9Pos8;
      ImageView ivPosterMode9Pos8 = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterMode9Pos8 == null) {
        break missingId;
      }

      // Lookups 72 and 73. A layout lacking only ivReddishOrange fails after every poster slot has
      // already been found.
      id = R.id.ivRedTwo;
      ImageView ivRedTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedTwo == null) {
        break missingId;
      }

      id = R.id.ivReddishOrange;
      ImageView ivReddishOrange = ViewBindings.findChildViewById(rootView, id);
      if (ivReddishOrange == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Fetched as a plain View because the included layout is bound by its own binding class
      // next; only the presence of the id is checked here.
      id = R.id.subViewToolbar;
      View subViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subViewToolbar == null) {
        break missingId;
      }
      // ItemListTitleBinding.bind runs before the four TextViews are checked. Any exception it
      // throws leaves this method directly, bypassing the missing-id handling below, and the
      // TextView lookups never run.
      ItemListTitleBinding binding_subViewToolbar = ItemListTitleBinding.bind(subViewToolbar);

      id = R.id.tvFilmNames;
      TextView tvFilmNames = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmNames == null) {
        break missingId;
      }

      // Ids starting with tv sort after those starting with iv, scroll and sub, so tvPosterColor
      // is checked long after ivPosterColor.
      id = R.id.tvPosterColor;
      TextView tvPosterColor = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterColor == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // tvYear is the eightieth and last lookup; passing it is the only way to reach the
      // constructor.
      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. binding_subViewToolbar is
      // passed in place of the raw subViewToolbar view.
      return new FragmentShareMovieBinding((LinearLayout) rootView, btnShare, clShareContent,
          constraintLayout, glSingleEndMode, glSingleStartMode, ivBackground, ivBigLogo, ivBlack,
          ivBrownGreyFive, ivDarkIndigo, ivGold, ivGrapefruit, ivGreyishGreen, ivMonteCarlo, ivPine,
          ivPosterColor, ivPosterMode10Pos0, ivPosterMode10Pos1, ivPosterMode10Pos2,
          ivPosterMode10Pos3, ivPosterMode10Pos4, ivPosterMode10Pos5, ivPosterMode10Pos6,
          ivPosterMode10Pos7, ivPosterMode10Pos8, ivPosterMode10Pos9, ivPosterMode1Pos0,
          ivPosterMode2Pos0, ivPosterMode2Pos1, ivPosterMode3Pos0, ivPosterMode3Pos1,
          ivPosterMode3Pos2, ivPosterMode4Pos0, ivPosterMode4Pos1, ivPosterMode4Pos2,
          ivPosterMode4Pos3, ivPosterMode5Pos0, ivPosterMode5Pos1, ivPosterMode5Pos2,
          ivPosterMode5Pos3, ivPosterMode5Pos4, ivPosterMode6Pos0, ivPosterMode6Pos1,
          ivPosterMode6Pos2, ivPosterMode6Pos3, ivPosterMode6Pos4, ivPosterMode6Pos5,
          ivPosterMode7Pos0, ivPosterMode7Pos1, ivPosterMode7Pos2, ivPosterMode7Pos3,
          ivPosterMode7Pos4, ivPosterMode7Pos5, ivPosterMode7Pos6, ivPosterMode8Pos0,
          ivPosterMode8Pos1, ivPosterMode8Pos2, ivPosterMode8Pos3, ivPosterMode8Pos4,
          ivPosterMode8Pos5, ivPosterMode8Pos6, ivPosterMode8Pos7, ivPosterMode9Pos0,
          ivPosterMode9Pos1, ivPosterMode9Pos2, ivPosterMode9Pos3, ivPosterMode9Pos4,
          ivPosterMode9Pos5, ivPosterMode9Pos6, ivPosterMode9Pos7, ivPosterMode9Pos8, ivRedTwo,
          ivReddishOrange, ivSelected, scrollView, binding_subViewToolbar, tvFilmNames,
          tvPosterColor, tvUsername, tvYear);
    }
    // Reached only by a break, with id on the first absent view. getResourceName turns it into a
    // name of the form package:id/ivGold, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
