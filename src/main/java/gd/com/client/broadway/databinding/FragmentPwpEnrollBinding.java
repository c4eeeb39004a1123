/*
 * Holds typed references to every view that the fragment_pwp_enroll layout must contain, found
 * once when the layout is inflated or bound. Both inflate overloads build the view tree from the
 * layout resource and hand it to bind. bind looks up each child by ID in a fixed order, wraps the
 * included header in its own binding, and only then calls the private constructor. Because any
 * missing view makes bind throw before construction, every field of a constructed instance is set.
 * An instance only reads and exposes the views; it keeps no other state and never changes them.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gd.com.client.broadway.R;

/**
 * Implements ViewBinding, so callers reach the root through getRoot and read child views directly
 * from the public fields.
 */
public final class FragmentPwpEnrollBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ScrollView; it is private and exposed only through
   * getRoot, unlike the child views.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field below, this is final and filled once by the constructor from bind's
   * lookup, so it is never null on a constructed instance.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView fragmentPwpAgreement;

  @NonNull
  public final TextView fragmentPwpCitiPremierLabel;

  @NonNull
  public final ImageView fragmentPwpCitiPrestigeCard;

  @NonNull
  public final TextView fragmentPwpCitiPrestigeLabel;

  @NonNull
  public final ImageView fragmentPwpCitiRewardsCard;

  @NonNull
  public final TextInputEditText fragmentPwpCountryInputEdit;

  @NonNull
  public final TextInputLayout fragmentPwpCountryInputLayout;

  @NonNull
  public final TextView fragmentPwpDescription;

  @NonNull
  public final MaterialButton fragmentPwpGetOtpBtn;

  @NonNull
  public final TextView fragmentPwpGoBackToHome;

  /**
   * Holds a nested binding rather than a raw view: bind finds the included header's root by ID and
   * passes it to the header binding's own bind.
   */
  @NonNull
  public final LayoutCitiPwpHeaderBinding fragmentPwpHeader;

  @NonNull
  public final TextView fragmentPwpIdentityErrorMessage;

  @NonNull
  public final ImageView fragmentPwpIdentityImage;

  @NonNull
  public final TextInputEditText fragmentPwpLastFourEdit;

  @NonNull
  public final TextInputLayout fragmentPwpLastFourInput;

  @NonNull
  public final TextInputEditText fragmentPwpMobileNoEdit;

  @NonNull
  public final TextInputLayout fragmentPwpMobileNoInput;

  @NonNull
  public final TextView fragmentPwpNote;

  @NonNull
  public final ImageView fragmentPwpPremierCard;

  @NonNull
  public final TextView fragmentPwpRewardsLabel;

  @NonNull
  public final TextView fragmentPwpSubDescription;

  @NonNull
  public final TextView fragmentPwpTitle;

  @NonNull
  public final TextView fragmentPwpVerifyIdentityTitle;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private, so bind is the only way to build an instance. It only stores its arguments, and their
   * order must match the call at the end of bind. Several neighbouring parameters share a type, so
   * a swap would still compile but store the wrong view in a field.
   */
  private FragmentPwpEnrollBinding(@NonNull ScrollView rootView, @NonNull Guideline endGuideline,
      @NonNull TextView fragmentPwpAgreement, @NonNull TextView fragmentPwpCitiPremierLabel,
      @NonNull ImageView fragmentPwpCitiPrestigeCard,
      @NonNull TextView fragmentPwpCitiPrestigeLabel,
      @NonNull ImageView fragmentPwpCitiRewardsCard,
      @NonNull TextInputEditText fragmentPwpCountryInputEdit,
      @NonNull TextInputLayout fragmentPwpCountryInputLayout,
      @NonNull TextView fragmentPwpDescription, @NonNull MaterialButton fragmentPwpGetOtpBtn,
      @NonNull TextView fragmentPwpGoBackToHome,
      @NonNull LayoutCitiPwpHeaderBinding fragmentPwpHeader,
      @NonNull TextView fragmentPwpIdentityErrorMessage,
      @NonNull ImageView fragmentPwpIdentityImage,
      @NonNull TextInputEditText fragmentPwpLastFourEdit,
      @NonNull TextInputLayout fragmentPwpLastFourInput,
      @NonNull TextInputEditText fragmentPwpMobileNoEdit,
      @NonNull TextInputLayout fragmentPwpMobileNoInput, @NonNull TextView fragmentPwpNote,
      @NonNull ImageView fragmentPwpPremierCard, @NonNull TextView fragmentPwpRewardsLabel,
      @NonNull TextView fragmentPwpSubDescription, @NonNull TextView fragmentPwpTitle,
      @NonNull TextView fragmentPwpVerifyIdentityTitle, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.fragmentPwpAgreement = fragmentPwpAgreement;
    this.fragmentPwpCitiPremierLabel = fragmentPwpCitiPremierLabel;
    this.fragmentPwpCitiPrestigeCard = fragmentPwpCitiPrestigeCard;
    this.fragmentPwpCitiPrestigeLabel = fragmentPwpCitiPrestigeLabel;
    this.fragmentPwpCitiRewardsCard = fragmentPwpCitiRewardsCard;
    this.fragmentPwpCountryInputEdit = fragmentPwpCountryInputEdit;
    this.fragmentPwpCountryInputLayout = fragmentPwpCountryInputLayout;
    this.fragmentPwpDescription = fragmentPwpDescription;
    this.fragmentPwpGetOtpBtn = fragmentPwpGetOtpBtn;
    this.fragmentPwpGoBackToHome = fragmentPwpGoBackToHome;
    this.fragmentPwpHeader = fragmentPwpHeader;
    this.fragmentPwpIdentityErrorMessage = fragmentPwpIdentityErrorMessage;
    this.fragmentPwpIdentityImage = fragmentPwpIdentityImage;
    this.fragmentPwpLastFourEdit = fragmentPwpLastFourEdit;
    this.fragmentPwpLastFourInput = fragmentPwpLastFourInput;
    this.fragmentPwpMobileNoEdit = fragmentPwpMobileNoEdit;
    this.fragmentPwpMobileNoInput = fragmentPwpMobileNoInput;
    this.fragmentPwpNote = fragmentPwpNote;
    this.fragmentPwpPremierCard = fragmentPwpPremierCard;
    this.fragmentPwpRewardsLabel = fragmentPwpRewardsLabel;
    this.fragmentPwpSubDescription = fragmentPwpSubDescription;
    this.fragmentPwpTitle = fragmentPwpTitle;
    this.fragmentPwpVerifyIdentityTitle = fragmentPwpVerifyIdentityTitle;
    this.startGuideline = startGuideline;
  }

  /**
   * Returns the very view passed to bind, so after inflate it is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static FragmentPwpEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it with
   * addView; when false, parent may be null.
   */
  @NonNull
  public static FragmentPwpEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters and the
    // root stays detached until the explicit addView below. Inflating with true would return
    // parent instead of the layout root, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_pwp_enroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as one from inflate. The root must be a ScrollView
   * holding all twenty-five required children, or this throws.
   */
  @NonNull
  public static FragmentPwpEnrollBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // The labelled block gives a single exit: any failed lookup breaks out to the error path after
    // it, and only full success returns from inside. For example, if endGuideline is found but
    // fragment_pwp_agreement is not, id still holds R.id.fragment_pwp_agreement when the break
    // lands, and that is the ID reported.
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      // ViewBindings.findChildViewById searches the root's descendants and yields null when none
      // has the ID. The result is cast to the assignment's type, so a view of another class with
      // this ID fails with ClassCastException, not at this null check.
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_agreement;
      TextView fragmentPwpAgreement = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpAgreement == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_citi_premier_label;
      TextView fragmentPwpCitiPremierLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpCitiPremierLabel == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_citi_prestige_card;
      ImageView fragmentPwpCitiPrestigeCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpCitiPrestigeCard == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_citi_prestige_label;
      TextView fragmentPwpCitiPrestigeLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpCitiPrestigeLabel == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_citi_rewards_card;
      ImageView fragmentPwpCitiRewardsCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpCitiRewardsCard == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_country_input_edit;
      TextInputEditText fragmentPwpCountryInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpCountryInputEdit == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_country_input_layout;
      TextInputLayout fragmentPwpCountryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpCountryInputLayout == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_description;
      TextView fragmentPwpDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpDescription == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_get_otp_btn;
      MaterialButton fragmentPwpGetOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpGetOtpBtn == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_go_back_to_home;
      TextView fragmentPwpGoBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpGoBackToHome == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_header;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the header binding.
      View fragmentPwpHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpHeader == null) {
        break missingId;
      }
      // The header binding's bind runs at once, so any exception it throws propagates from here
      // before the lookups below run.
      LayoutCitiPwpHeaderBinding binding_fragmentPwpHeader = LayoutCitiPwpHeaderBinding.bind(fragmentPwpHeader);

      id = R.id.fragment_pwp_identity_error_message;
      TextView fragmentPwpIdentityErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpIdentityErrorMessage == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_identity_image;
      ImageView fragmentPwpIdentityImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpIdentityImage == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_last_four_edit;
      TextInputEditText fragmentPwpLastFourEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpLastFourEdit == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_last_four_input;
      TextInputLayout fragmentPwpLastFourInput = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpLastFourInput == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_mobile_no_edit;
      TextInputEditText fragmentPwpMobileNoEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpMobileNoEdit == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_mobile_no_input;
      TextInputLayout fragmentPwpMobileNoInput = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpMobileNoInput == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_note;
      TextView fragmentPwpNote = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpNote == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_premier_card;
      ImageView fragmentPwpPremierCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpPremierCard == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_rewards_label;
      TextView fragmentPwpRewardsLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRewardsLabel == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_sub_description;
      TextView fragmentPwpSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpSubDescription == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_title;
      TextView fragmentPwpTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpTitle == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_verify_identity_title;
      TextView fragmentPwpVerifyIdentityTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpVerifyIdentityTitle == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ScrollView here, so a root
      // of another type passes all lookups and then fails with ClassCastException.
      return new FragmentPwpEnrollBinding((ScrollView) rootView, endGuideline, fragmentPwpAgreement,
          fragmentPwpCitiPremierLabel, fragmentPwpCitiPrestigeCard, fragmentPwpCitiPrestigeLabel,
          fragmentPwpCitiRewardsCard, fragmentPwpCountryInputEdit, fragmentPwpCountryInputLayout,
          fragmentPwpDescription, fragmentPwpGetOtpBtn, fragmentPwpGoBackToHome,
          binding_fragmentPwpHeader, fragmentPwpIdentityErrorMessage, fragmentPwpIdentityImage,
          fragmentPwpLastFourEdit, fragmentPwpLastFourInput, fragmentPwpMobileNoEdit,
          fragmentPwpMobileNoInput, fragmentPwpNote, fragmentPwpPremierCard, fragmentPwpRewardsLabel,
          fragmentPwpSubDescription, fragmentPwpTitle, fragmentPwpVerifyIdentityTitle,
          startGuideline);
    }
    // id still holds the last ID assigned before the break, which is the first one whose lookup
    // returned null. getResourceName turns that integer into its package-qualified resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is constructed on this path, so a partly filled instance can never reach a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
