/*
 * Binds the OTP verification screen. inflate loads R.layout.fragment_otp_verification and passes
 * its root to bind, which looks up 21 required views by id in a fixed order and passes them to the
 * private constructor. The root is a ConstraintLayout. The fields include three Group and five
 * Guideline helpers, a PinView input, a ViewFlipper, and AppCompatTextView labels. A failed lookup
 * throws a NullPointerException naming the first missing id, so a partially filled binding never
 * exists.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

public final class FragmentOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final Guideline endGuideline;

  /**
   * A ConstraintLayout Group draws nothing, and setting its visibility applies to every view it
   * references. groupBc, groupFailed and groupMmm therefore act as handles for showing or hiding
   * sets of views together.
   */
  @NonNull
  public final Group groupBc;

  @NonNull
  public final Group groupFailed;

  @NonNull
  public final Group groupMmm;

  @NonNull
  public final ImageView ivBc;

  @NonNull
  public final ImageView ivMmm;

  /**
   * Typed as the com.chaos.view PinView, so this binding needs that library at run time.
   */
  @NonNull
  public final PinView pinView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline topGuideline2;

  @NonNull
  public final Guideline topGuideline3;

  /**
   * The text fields are typed as AppCompatTextView to match the lookups below. findChildViewById
   * returns whatever type the assignment asks for, so a layout element of another type would fail
   * with ClassCastException at that assignment.
   */
  @NonNull
  public final AppCompatTextView tvCodeWillBeSend;

  @NonNull
  public final AppCompatTextView tvOtpFailed;

  @NonNull
  public final AppCompatTextView tvResend;

  @NonNull
  public final AppCompatTextView tvResend2;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleMmm;

  @NonNull
  public final View vBottom;

  /**
   * ViewFlipper displays one child at a time, and which child is shown is controlled through this
   * reference.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  private FragmentOtpVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull Guideline endGuideline, @NonNull Group groupBc,
      @NonNull Group groupFailed, @NonNull Group groupMmm, @NonNull ImageView ivBc,
      @NonNull ImageView ivMmm, @NonNull PinView pinView, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline, @NonNull Guideline topGuideline2,
      @NonNull Guideline topGuideline3, @NonNull AppCompatTextView tvCodeWillBeSend,
      @NonNull AppCompatTextView tvOtpFailed, @NonNull AppCompatTextView tvResend,
      @NonNull AppCompatTextView tvResend2, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleMmm,
      @NonNull View vBottom, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.endGuideline = endGuideline;
    this.groupBc = groupBc;
    this.groupFailed = groupFailed;
    this.groupMmm = groupMmm;
    this.ivBc = ivBc;
    this.ivMmm = ivMmm;
    this.pinView = pinView;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.topGuideline2 = topGuideline2;
    this.topGuideline3 = topGuideline3;
    this.tvCodeWillBeSend = tvCodeWillBeSend;
    this.tvOtpFailed = tvOtpFailed;
    this.tvResend = tvResend;
    this.tvResend2 = tvResend2;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleMmm = tvTitleMmm;
    this.vBottom = vBottom;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the layout itself and are not
    // adjusted for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ConstraintLayout root that bind casts.
    // Attaching is done by addView below, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow declaration order. For a layout missing both tvResend and viewFlipper, the
      // exception names tvResend, because the earlier check exits the block first.
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.groupBc;
      Group groupBc = ViewBindings.findChildViewById(rootView, id);
      if (groupBc == null) {
        break missingId;
      }

      id = R.id.groupFailed;
      Group groupFailed = ViewBindings.findChildViewById(rootView, id);
      if (groupFailed == null) {
        break missingId;
      }

      id = R.id.groupMmm;
      Group groupMmm = ViewBindings.findChildViewById(rootView, id);
      if (groupMmm == null) {
        break missingId;
      }

      id = R.id.ivBc;
      ImageView ivBc = ViewBindings.findChildViewById(rootView, id);
      if (ivBc == null) {
        break missingId;
      }

      id = R.id.ivMmm;
      ImageView ivMmm = ViewBindings.findChildViewById(rootView, id);
      if (ivMmm == null) {
        break missingId;
      }

      id = R.id.pinView;
      // The PinView comes from the same generic lookup, and the declared type of the assignment
      // decides the cast.
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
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

      id = R.id.topGuideline2;
      Guideline topGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline2 == null) {
        break missingId;
      }

      id = R.id.topGuideline3;
      Guideline topGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline3 == null) {
        break missingId;
      }

      id = R.id.tvCodeWillBeSend;
      AppCompatTextView tvCodeWillBeSend = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeWillBeSend == null) {
        break missingId;
      }

      id = R.id.tvOtpFailed;
      AppCompatTextView tvOtpFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpFailed == null) {
        break missingId;
      }

      id = R.id.tvResend;
      AppCompatTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvResend2;
      AppCompatTextView tvResend2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResend2 == null) {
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

      id = R.id.tvTitleMmm;
      AppCompatTextView tvTitleMmm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMmm == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed. The cast requires rootView to be this layout's
      // ConstraintLayout root, since passing an inner view would leave its siblings unsearched.
      return new FragmentOtpVerificationBinding((ConstraintLayout) rootView, btnConfirm,
          endGuideline, groupBc, groupFailed, groupMmm, ivBc, ivMmm, pinView, startGuideline,
          topGuideline, topGuideline2, topGuideline3, tvCodeWillBeSend, tvOtpFailed, tvResend,
          tvResend2, tvSubTitle, tvTitle, tvTitleMmm, vBottom, viewFlipper);
    }
    // id still holds the failed lookup's resource id. getResourceName renders it as
    // package:type/entry, so a missing pinView gives a name ending in id/pinView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
