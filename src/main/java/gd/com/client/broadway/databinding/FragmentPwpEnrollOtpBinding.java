/*
 * Holds typed references to the views of the fragment_pwp_enroll_otp layout, resolved once from a
 * ConstraintLayout root. The two inflate overloads build the view tree and pass it to bind. bind
 * checks each required child by ID in a fixed order, wraps the included header in its own binding,
 * and only then calls the private constructor. A missing child stops bind with an exception naming
 * its ID, so every field of a constructed instance is set. Six separate numbered text views and
 * one EditText are exposed side by side; nothing here links them.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

public final class FragmentPwpEnrollOtpBinding implements ViewBinding {
  /**
   * Private root, reached only through getRoot; bind casts it to ConstraintLayout, so a root of
   * another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  /**
   * fragmentPwpOtp1 through fragmentPwpOtp6 are six distinct TextView fields in numbered order. No
   * array is kept, so code that treats them as a sequence must list them itself.
   */
  @NonNull
  public final TextView fragmentPwpOtp1;

  @NonNull
  public final TextView fragmentPwpOtp2;

  @NonNull
  public final TextView fragmentPwpOtp3;

  @NonNull
  public final TextView fragmentPwpOtp4;

  @NonNull
  public final TextView fragmentPwpOtp5;

  @NonNull
  public final TextView fragmentPwpOtp6;

  @NonNull
  public final TextView fragmentPwpOtpDesc;

  @NonNull
  public final TextView fragmentPwpOtpErrorMessage;

  /**
   * A nested binding for the included header, built by passing the found header root to the header
   * binding's bind.
   */
  @NonNull
  public final LayoutCitiPwpHeaderBinding fragmentPwpOtpHeader;

  @NonNull
  public final EditText fragmentPwpOtpHiddenInput;

  @NonNull
  public final MaterialButton fragmentPwpOtpResendBtn;

  @NonNull
  public final TextView fragmentPwpOtpReturn;

  @NonNull
  public final ImageView fragmentPwpOtpSmsImg;

  @NonNull
  public final TextView fragmentPwpOtpTitle;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private, so only bind creates instances. The arguments must keep the order of the call in
   * bind: the numbered TextViews share a type, so a swap would compile but store the wrong view in
   * a field.
   */
  private FragmentPwpEnrollOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull TextView fragmentPwpOtp1,
      @NonNull TextView fragmentPwpOtp2, @NonNull TextView fragmentPwpOtp3,
      @NonNull TextView fragmentPwpOtp4, @NonNull TextView fragmentPwpOtp5,
      @NonNull TextView fragmentPwpOtp6, @NonNull TextView fragmentPwpOtpDesc,
      @NonNull TextView fragmentPwpOtpErrorMessage,
      @NonNull LayoutCitiPwpHeaderBinding fragmentPwpOtpHeader,
      @NonNull EditText fragmentPwpOtpHiddenInput,
      @NonNull MaterialButton fragmentPwpOtpResendBtn, @NonNull TextView fragmentPwpOtpReturn,
      @NonNull ImageView fragmentPwpOtpSmsImg, @NonNull TextView fragmentPwpOtpTitle,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.fragmentPwpOtp1 = fragmentPwpOtp1;
    this.fragmentPwpOtp2 = fragmentPwpOtp2;
    this.fragmentPwpOtp3 = fragmentPwpOtp3;
    this.fragmentPwpOtp4 = fragmentPwpOtp4;
    this.fragmentPwpOtp5 = fragmentPwpOtp5;
    this.fragmentPwpOtp6 = fragmentPwpOtp6;
    this.fragmentPwpOtpDesc = fragmentPwpOtpDesc;
    this.fragmentPwpOtpErrorMessage = fragmentPwpOtpErrorMessage;
    this.fragmentPwpOtpHeader = fragmentPwpOtpHeader;
    this.fragmentPwpOtpHiddenInput = fragmentPwpOtpHiddenInput;
    this.fragmentPwpOtpResendBtn = fragmentPwpOtpResendBtn;
    this.fragmentPwpOtpReturn = fragmentPwpOtpReturn;
    this.fragmentPwpOtpSmsImg = fragmentPwpOtpSmsImg;
    this.fragmentPwpOtpTitle = fragmentPwpOtpTitle;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentPwpEnrollOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentPwpEnrollOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root itself, which is what bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_pwp_enroll_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all sixteen required children.
   */
  @NonNull
  public static FragmentPwpEnrollOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Same single-exit pattern as the lookups below: a failed lookup breaks to the error path with
    // id still set. For example, if fragment_pwp_otp_1 through fragment_pwp_otp_3 are found and
    // fragment_pwp_otp_4 is not, the message names fragment_pwp_otp_4 and the later lookups never
    // run.
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_otp_1;
      TextView fragmentPwpOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpOtp1 == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_otp_2;
      TextView fragmentPwpOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpOtp2 == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_otp_3;
      TextView fragmentPwpOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpOtp3 == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_otp_4;
      TextView fragmentPwpOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpOtp4 == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_otp_5;
      TextView fragmentPwpOtp5 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpOtp5 == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_otp_6;
      TextView fragmentPwpOtp6 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpOtp6 == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_otp_desc;
      TextView fragmentPwpOtpDesc = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpOtpDesc == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_otp_error_message;
      TextView fragmentPwpOtpErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpOtpErrorMessage == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_otp_header;
      View fragmentPwpOtpHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpOtpHeader == null) {
        break missingId;
      }
      // Any exception from the header binding's bind propagates from here, before the hidden input
      // and the later views are checked.
      LayoutCitiPwpHeaderBinding binding_fragmentPwpOtpHeader = LayoutCitiPwpHeaderBinding.bind(fragmentPwpOtpHeader);

      id = R.id.fragment_pwp_otp_hidden_input;
      EditText fragmentPwpOtpHiddenInput = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpOtpHiddenInput == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_otp_resend_btn;
      MaterialButton fragmentPwpOtpResendBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpOtpResendBtn == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_otp_return;
      TextView fragmentPwpOtpReturn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpOtpReturn == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_otp_sms_img;
      ImageView fragmentPwpOtpSmsImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpOtpSmsImg == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_otp_title;
      TextView fragmentPwpOtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpOtpTitle == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Reached only once every lookup succeeded; the ConstraintLayout cast happens here, after
      // all lookups.
      return new FragmentPwpEnrollOtpBinding((ConstraintLayout) rootView, endGuideline,
          fragmentPwpOtp1, fragmentPwpOtp2, fragmentPwpOtp3, fragmentPwpOtp4, fragmentPwpOtp5,
          fragmentPwpOtp6, fragmentPwpOtpDesc, fragmentPwpOtpErrorMessage, binding_fragmentPwpOtpHeader,
          fragmentPwpOtpHiddenInput, fragmentPwpOtpResendBtn, fragmentPwpOtpReturn,
          fragmentPwpOtpSmsImg, fragmentPwpOtpTitle, startGuideline);
    }
    // getResourceName converts the first failing ID into its qualified name for the message. No
    // binding is constructed on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
