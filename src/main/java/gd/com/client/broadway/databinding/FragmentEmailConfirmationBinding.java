/*
 * Binds the email-confirmation fragment layout to typed fields. The two inflate overloads and bind
 * follow the same flow as the other bindings here: inflate the layout, look up each required child
 * by id, then build an immutable holder. A missing view stops construction with a
 * NullPointerException naming the first absent id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

public final class FragmentEmailConfirmationBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final Toolbar completeRegToolbar;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivLogoMmm;

  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AppCompatTextView tvCantReceiveEmail;

  @NonNull
  public final AppCompatTextView tvGotOtherQuestion;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle2;

  /**
   * Called only from bind once every lookup has returned non-null, so every field is set exactly
   * once.
   */
  private FragmentEmailConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnSend,
      @NonNull Toolbar completeRegToolbar, @NonNull Guideline endGuideline,
      @NonNull ImageView ivBackground, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivLogoMmm, @NonNull Space spaceTitle,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline,
      @NonNull AppCompatTextView tvCantReceiveEmail, @NonNull AppCompatTextView tvGotOtherQuestion,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnSend = btnSend;
    this.completeRegToolbar = completeRegToolbar;
    this.endGuideline = endGuideline;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.ivLogoMmm = ivLogoMmm;
    this.spaceTitle = spaceTitle;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.tvCantReceiveEmail = tvCantReceiveEmail;
    this.tvGotOtherQuestion = tvGotOtherQuestion;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * The view a fragment returns as its content or a container adds as a child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent-derived layout params and stays detached.
   */
  @NonNull
  public static FragmentEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, while parent still supplies layout params;
    // attaching is done by hand below so bind gets that root.
    View root = inflater.inflate(R.layout.fragment_email_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every id below, each with the declared type, or
   * bind throws.
   */
  @NonNull
  public static FragmentEmailConfirmationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The first lookup that returns null leaves id set to that id and jumps to the throw. For
    // example, a missing btnSend leaves id at R.id.btnSend and skips every lookup after it.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.completeRegToolbar;
      Toolbar completeRegToolbar = ViewBindings.findChildViewById(rootView, id);
      if (completeRegToolbar == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoMmm;
      AppCompatImageView ivLogoMmm = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoMmm == null) {
        break missingId;
      }

      id = R.id.spaceTitle;
      // A Space draws nothing, yet it is required like every other view, so removing it from the
      // layout makes bind throw.
      Space spaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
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

      id = R.id.tvCantReceiveEmail;
      AppCompatTextView tvCantReceiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCantReceiveEmail == null) {
        break missingId;
      }

      id = R.id.tvGotOtherQuestion;
      AppCompatTextView tvGotOtherQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvGotOtherQuestion == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen child lookups succeed, so a wrong root class
      // shows up as a ClassCastException rather than a missing-view error.
      return new FragmentEmailConfirmationBinding((ConstraintLayout) rootView, bottomGuideline,
          btnSend, completeRegToolbar, endGuideline, ivBackground, ivLogo, ivLogoMmm, spaceTitle,
          startGuideline, topGuideline, tvCantReceiveEmail, tvGotOtherQuestion, tvSubTitle, tvTitle,
          tvTitle2);
    }
    // Reached only by a break. The numeric id is turned into its resource name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
