/*
 * Gives callers typed references to the views of the fragment_free_member_registration layout: its
 * text fields, dropdowns, radio buttons, buttons, guidelines and dividers. Each view is found
 * once, so callers do not need repeated id searches. The inflate overloads build the view tree
 * from the layout and pass its root to bind. bind is also the entry point when the tree already
 * exists. bind looks up each id in a fixed order and stops at the first one that is absent,
 * throwing with that id's name, so an instance is only built when every lookup succeeded. Once
 * built, the object holds only final references and does no further lookups.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gd.com.client.broadway.R;

/** ViewBinding for {@code fragment_free_member_registration.xml}. */
public final class FragmentFreeMemberRegistrationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the root cast to ConstraintLayout here and passes the same
   * cast root again for the rootView field, so both fields refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * The nine dropdown fields are looked up from the root on their own, separately from the
   * TextInputLayout fields further down. Nothing in this class links a dropdown to the layout
   * around it.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView dropdownCountryCode;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownGender;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownIncome;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownLivingArea;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownLivingDistrict;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownOccupation;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownWorkingArea;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownWorkingDistrict;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownYearRange;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline endGuidelineOuter;

  @NonNull
  public final TextInputEditText etBirthday;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFamilyName;

  @NonNull
  public final TextInputEditText etGivenName;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etReEnterEmail;

  @NonNull
  public final TextInputEditText etReEnterPassword;

  @NonNull
  public final TextInputEditText etUsername;

  /**
   * Unlike the other fields this holds a nested binding, not a view. bind finds the view with id
   * ivBgFmr, passes it to ViewImageHeaderAmcBinding.bind, and stores what that returns.
   */
  @NonNull
  public final ViewImageHeaderAmcBinding ivBgFmr;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  /**
   * The three radio button fields below are found from the root by their own ids, not through this
   * group, and each has its own missing-id check.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton rbNo;

  @NonNull
  public final MaterialRadioButton rbYesChine;

  @NonNull
  public final MaterialRadioButton rbYesEn;

  /**
   * Not filled by an id lookup. bind casts the root view itself, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space space2;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startGuidelineOuter;

  /**
   * Each TextInputLayout is a separate lookup from the edit text or dropdown it may contain.
   * Either one missing fails bind, and the error names only whichever is checked first.
   */
  @NonNull
  public final TextInputLayout tlBirthday;

  @NonNull
  public final TextInputLayout tlCountryCode;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final TextInputLayout tlFamilyName;

  @NonNull
  public final TextInputLayout tlGender;

  @NonNull
  public final TextInputLayout tlGivenName;

  @NonNull
  public final TextInputLayout tlIncome;

  @NonNull
  public final TextInputLayout tlLivingArea;

  @NonNull
  public final TextInputLayout tlLivingDistrict;

  @NonNull
  public final TextInputLayout tlMobileNumber;

  @NonNull
  public final TextInputLayout tlOccupation;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextInputLayout tlReEnterEmail;

  @NonNull
  public final TextInputLayout tlReEnterPassword;

  @NonNull
  public final TextInputLayout tlUsername;

  @NonNull
  public final TextInputLayout tlWorkingArea;

  @NonNull
  public final TextInputLayout tlWorkingDistrict;

  @NonNull
  public final TextInputLayout tlYearRange;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AppCompatTextView tvBasicInfo;

  @NonNull
  public final AppCompatTextView tvContactInfo;

  @NonNull
  public final AppCompatTextView tvMemberProfile;

  @NonNull
  public final AppCompatTextView tvOtherInfo;

  @NonNull
  public final AppCompatTextView tvReceiveEmailPromotion;

  @NonNull
  public final View vBottom;

  private FragmentFreeMemberRegistrationBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MaterialButton btnReset, @NonNull MaterialButton btnSend, @NonNull View divider,
      @NonNull View divider2, @NonNull View divider3,
      @NonNull AppCompatAutoCompleteTextView dropdownCountryCode,
      @NonNull AppCompatAutoCompleteTextView dropdownGender,
      @NonNull AppCompatAutoCompleteTextView dropdownIncome,
      @NonNull AppCompatAutoCompleteTextView dropdownLivingArea,
      @NonNull AppCompatAutoCompleteTextView dropdownLivingDistrict,
      @NonNull AppCompatAutoCompleteTextView dropdownOccupation,
      @NonNull AppCompatAutoCompleteTextView dropdownWorkingArea,
      @NonNull AppCompatAutoCompleteTextView dropdownWorkingDistrict,
      @NonNull AppCompatAutoCompleteTextView dropdownYearRange, @NonNull Guideline endGuideline,
      @NonNull Guideline endGuidelineOuter, @NonNull TextInputEditText etBirthday,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etFamilyName,
      @NonNull TextInputEditText etGivenName, @NonNull TextInputEditText etMobileNumber,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etReEnterEmail,
      @NonNull TextInputEditText etReEnterPassword, @NonNull TextInputEditText etUsername,
      @NonNull ViewImageHeaderAmcBinding ivBgFmr, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull RadioGroup radioGroup,
      @NonNull MaterialRadioButton rbNo, @NonNull MaterialRadioButton rbYesChine,
      @NonNull MaterialRadioButton rbYesEn, @NonNull ConstraintLayout rootView,
      @NonNull Space space2, @NonNull Guideline startGuideline,
      @NonNull Guideline startGuidelineOuter, @NonNull TextInputLayout tlBirthday,
      @NonNull TextInputLayout tlCountryCode, @NonNull TextInputLayout tlEmail,
      @NonNull TextInputLayout tlFamilyName, @NonNull TextInputLayout tlGender,
      @NonNull TextInputLayout tlGivenName, @NonNull TextInputLayout tlIncome,
      @NonNull TextInputLayout tlLivingArea, @NonNull TextInputLayout tlLivingDistrict,
      @NonNull TextInputLayout tlMobileNumber, @NonNull TextInputLayout tlOccupation,
      @NonNull TextInputLayout tlPassword, @NonNull TextInputLayout tlReEnterEmail,
      @NonNull TextInputLayout tlReEnterPassword, @NonNull TextInputLayout tlUsername,
      @NonNull TextInputLayout tlWorkingArea, @NonNull TextInputLayout tlWorkingDistrict,
      @NonNull TextInputLayout tlYearRange, @NonNull Guideline topGuideline,
      @NonNull AppCompatTextView tvBasicInfo, @NonNull AppCompatTextView tvContactInfo,
      @NonNull AppCompatTextView tvMemberProfile, @NonNull AppCompatTextView tvOtherInfo,
      @NonNull AppCompatTextView tvReceiveEmailPromotion, @NonNull View vBottom) {
    // Every field is final and set exactly once here, so the references stay fixed for the
    // binding's life even if the view tree later changes.
    this.rootView_ = rootView_;
    this.btnReset = btnReset;
    this.btnSend = btnSend;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.dropdownCountryCode = dropdownCountryCode;
    this.dropdownGender = dropdownGender;
    this.dropdownIncome = dropdownIncome;
    this.dropdownLivingArea = dropdownLivingArea;
    this.dropdownLivingDistrict = dropdownLivingDistrict;
    this.dropdownOccupation = dropdownOccupation;
    this.dropdownWorkingArea = dropdownWorkingArea;
    this.dropdownWorkingDistrict = dropdownWorkingDistrict;
    this.dropdownYearRange = dropdownYearRange;
    this.endGuideline = endGuideline;
    this.endGuidelineOuter = endGuidelineOuter;
    this.etBirthday = etBirthday;
    this.etEmail = etEmail;
    this.etFamilyName = etFamilyName;
    this.etGivenName = etGivenName;
    this.etMobileNumber = etMobileNumber;
    this.etPassword = etPassword;
    this.etReEnterEmail = etReEnterEmail;
    this.etReEnterPassword = etReEnterPassword;
    this.etUsername = etUsername;
    this.ivBgFmr = ivBgFmr;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.radioGroup = radioGroup;
    this.rbNo = rbNo;
    this.rbYesChine = rbYesChine;
    this.rbYesEn = rbYesEn;
    this.rootView = rootView;
    this.space2 = space2;
    this.startGuideline = startGuideline;
    this.startGuidelineOuter = startGuidelineOuter;
    this.tlBirthday = tlBirthday;
    this.tlCountryCode = tlCountryCode;
    this.tlEmail = tlEmail;
    this.tlFamilyName = tlFamilyName;
    this.tlGender = tlGender;
    this.tlGivenName = tlGivenName;
    this.tlIncome = tlIncome;
    this.tlLivingArea = tlLivingArea;
    this.tlLivingDistrict = tlLivingDistrict;
    this.tlMobileNumber = tlMobileNumber;
    this.tlOccupation = tlOccupation;
    this.tlPassword = tlPassword;
    this.tlReEnterEmail = tlReEnterEmail;
    this.tlReEnterPassword = tlReEnterPassword;
    this.tlUsername = tlUsername;
    this.tlWorkingArea = tlWorkingArea;
    this.tlWorkingDistrict = tlWorkingDistrict;
    this.tlYearRange = tlYearRange;
    this.topGuideline = topGuideline;
    this.tvBasicInfo = tvBasicInfo;
    this.tvContactInfo = tvContactInfo;
    this.tvMemberProfile = tvMemberProfile;
    this.tvOtherInfo = tvOtherInfo;
    this.tvReceiveEmailPromotion = tvReceiveEmailPromotion;
    this.vBottom = vBottom;
  }

  /**
   * Satisfies ViewBinding by returning the root this binding was made from, which is the same
   * object as the public rootView field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere. This is the same as calling the three-argument overload with null and false.
   */
  @NonNull
  public static FragmentFreeMemberRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code below calls addView on
   * it directly. With false, parent may be null.
   */
  @NonNull
  public static FragmentFreeMemberRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself. With a non-null parent, the
    // inflater still uses it to build the root's layout params, so the root fits the parent if it
    // is added below.
    View root = inflater.inflate(R.layout.fragment_free_member_registration, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind then throws for a missing id, the root
      // stays attached to parent.
      parent.addView(root);
    }
    // Binding goes through the same path as for a tree inflated elsewhere, so the missing-id
    // checks apply to both.
    return bind(root);
  }

  /**
   * Works on any tree already built from this layout. rootView must contain every id checked below
   * and must itself be a ConstraintLayout. A missing id ends in a NullPointerException naming that
   * id, and a root of another class ends in a ClassCastException at the cast below.
   */
  @NonNull
  public static FragmentFreeMemberRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every successful path returns from inside this labeled block, so the code after it runs only
    // after a break, with id still set to the lookup that failed.
    missingId: {
      // Ids are checked in alphabetical order of their names, with the root cast placed where
      // rootView would sort. That order decides which id is reported when several are absent: with
      // both etEmail and tlEmail missing, etEmail is checked first and named in the exception.
      id = R.id.btnReset;
      // findChildViewById returns null when no view below the root has the id. Its generic result
      // is cast to the declared type at this assignment, so a view with the right id but the wrong
      // class throws ClassCastException here instead of reaching the missing-id message.
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // id must be reassigned before each lookup. Otherwise a later break would report the
      // previous, successfully found id.
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.dropdownCountryCode;
      AppCompatAutoCompleteTextView dropdownCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (dropdownCountryCode == null) {
        break missingId;
      }

      id = R.id.dropdownGender;
      AppCompatAutoCompleteTextView dropdownGender = ViewBindings.findChildViewById(rootView, id);
      if (dropdownGender == null) {
        break missingId;
      }

      id = R.id.dropdownIncome;
      AppCompatAutoCompleteTextView dropdownIncome = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIncome == null) {
        break missingId;
      }

      id = R.id.dropdownLivingArea;
      AppCompatAutoCompleteTextView dropdownLivingArea = ViewBindings.findChildViewById(rootView, id);
      if (dropdownLivingArea == null) {
        break missingId;
      }

      id = R.id.dropdownLivingDistrict;
      AppCompatAutoCompleteTextView dropdownLivingDistrict = ViewBindings.findChildViewById(rootView, id);
      if (dropdownLivingDistrict == null) {
        break missingId;
      }

      id = R.id.dropdownOccupation;
      AppCompatAutoCompleteTextView dropdownOccupation = ViewBindings.findChildViewById(rootView, id);
      if (dropdownOccupation == null) {
        break missingId;
      }

      id = R.id.dropdownWorkingArea;
      AppCompatAutoCompleteTextView dropdownWorkingArea = ViewBindings.findChildViewById(rootView, id);
      if (dropdownWorkingArea == null) {
        break missingId;
      }

      id = R.id.dropdownWorkingDistrict;
      AppCompatAutoCompleteTextView dropdownWorkingDistrict = ViewBindings.findChildViewById(rootView, id);
      if (dropdownWorkingDistrict == null) {
        break missingId;
      }

      id = R.id.dropdownYearRange;
      AppCompatAutoCompleteTextView dropdownYearRange = ViewBindings.findChildViewById(rootView, id);
      if (dropdownYearRange == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.endGuidelineOuter;
      Guideline endGuidelineOuter = ViewBindings.findChildViewById(rootView, id);
      if (endGuidelineOuter == null) {
        break missingId;
      }

      id = R.id.etBirthday;
      TextInputEditText etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFamilyName;
      TextInputEditText etFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyName == null) {
        break missingId;
      }

      id = R.id.etGivenName;
      TextInputEditText etGivenName = ViewBindings.findChildViewById(rootView, id);
      if (etGivenName == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      TextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etReEnterEmail;
      TextInputEditText etReEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (etReEnterEmail == null) {
        break missingId;
      }

      id = R.id.etReEnterPassword;
      TextInputEditText etReEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etReEnterPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      // Only a plain View is needed for this lookup, because the value stored in the field is the
      // nested binding built from it just below.
      id = R.id.ivBgFmr;
      View ivBgFmr = ViewBindings.findChildViewById(rootView, id);
      if (ivBgFmr == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it is already done when a later id
      // turns out to be missing and this method throws.
      ViewImageHeaderAmcBinding binding_ivBgFmr = ViewImageHeaderAmcBinding.bind(ivBgFmr);

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      // The group is checked before its buttons, so a missing group is reported ahead of any
      // missing radio button.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbNo;
      MaterialRadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYesChine;
      MaterialRadioButton rbYesChine = ViewBindings.findChildViewById(rootView, id);
      if (rbYesChine == null) {
        break missingId;
      }

      id = R.id.rbYesEn;
      MaterialRadioButton rbYesEn = ViewBindings.findChildViewById(rootView, id);
      if (rbYesEn == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id. The cast is reached only after every earlier
      // id was found, so a root that is not a ConstraintLayout fails with ClassCastException only
      // then. The constructor call below casts the same object again, so getRoot and the rootView
      // field return one instance.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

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

      id = R.id.startGuidelineOuter;
      Guideline startGuidelineOuter = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineOuter == null) {
        break missingId;
      }

      // The TextInputLayout checks come after all the edit text and dropdown checks, so a missing
      // TextInputLayout is reported only when every one of those was found.
      id = R.id.tlBirthday;
      TextInputLayout tlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tlBirthday == null) {
        break missingId;
      }

      id = R.id.tlCountryCode;
      TextInputLayout tlCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tlCountryCode == null) {
        break missingId;
      }

      id = R.id.tlEmail;
      TextInputLayout tlEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlEmail == null) {
        break missingId;
      }

      id = R.id.tlFamilyName;
      TextInputLayout tlFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tlFamilyName == null) {
        break missingId;
      }

      id = R.id.tlGender;
      TextInputLayout tlGender = ViewBindings.findChildViewById(rootView, id);
      if (tlGender == null) {
        break missingId;
      }

      id = R.id.tlGivenName;
      TextInputLayout tlGivenName = ViewBindings.findChildViewById(rootView, id);
      if (tlGivenName == null) {
        break missingId;
      }

      id = R.id.tlIncome;
      TextInputLayout tlIncome = ViewBindings.findChildViewById(rootView, id);
      if (tlIncome == null) {
        break missingId;
      }

      id = R.id.tlLivingArea;
      TextInputLayout tlLivingArea = ViewBindings.findChildViewById(rootView, id);
      if (tlLivingArea == null) {
        break missingId;
      }

      id = R.id.tlLivingDistrict;
      TextInputLayout tlLivingDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tlLivingDistrict == null) {
        break missingId;
      }

      id = R.id.tlMobileNumber;
      TextInputLayout tlMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlMobileNumber == null) {
        break missingId;
      }

      id = R.id.tlOccupation;
      TextInputLayout tlOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tlOccupation == null) {
        break missingId;
      }

      id = R.id.tlPassword;
      TextInputLayout tlPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlPassword == null) {
        break missingId;
      }

      id = R.id.tlReEnterEmail;
      TextInputLayout tlReEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlReEnterEmail == null) {
        break missingId;
      }

      id = R.id.tlReEnterPassword;
      TextInputLayout tlReEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlReEnterPassword == null) {
        break missingId;
      }

      id = R.id.tlUsername;
      TextInputLayout tlUsername = ViewBindings.findChildViewById(rootView, id);
      if (tlUsername == null) {
        break missingId;
      }

      id = R.id.tlWorkingArea;
      TextInputLayout tlWorkingArea = ViewBindings.findChildViewById(rootView, id);
      if (tlWorkingArea == null) {
        break missingId;
      }

      id = R.id.tlWorkingDistrict;
      TextInputLayout tlWorkingDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tlWorkingDistrict == null) {
        break missingId;
      }

      id = R.id.tlYearRange;
      TextInputLayout tlYearRange = ViewBindings.findChildViewById(rootView, id);
      if (tlYearRange == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvBasicInfo;
      AppCompatTextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tvContactInfo;
      AppCompatTextView tvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.tvMemberProfile;
      AppCompatTextView tvMemberProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberProfile == null) {
        break missingId;
      }

      id = R.id.tvOtherInfo;
      AppCompatTextView tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      id = R.id.tvReceiveEmailPromotion;
      AppCompatTextView tvReceiveEmailPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveEmailPromotion == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all ids checked above were present.
      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. binding_ivBgFmr fills the
      // nested-binding field and rootView2 fills the rootView field, while the first argument is
      // the same root for rootView_.
      return new FragmentFreeMemberRegistrationBinding((ConstraintLayout) rootView, btnReset,
          btnSend, divider, divider2, divider3, dropdownCountryCode, dropdownGender, dropdownIncome,
          dropdownLivingArea, dropdownLivingDistrict, dropdownOccupation, dropdownWorkingArea,
          dropdownWorkingDistrict, dropdownYearRange, endGuideline, endGuidelineOuter, etBirthday,
          etEmail, etFamilyName, etGivenName, etMobileNumber, etPassword, etReEnterEmail,
          etReEnterPassword, etUsername, binding_ivBgFmr, line2, line3, line4, line5, radioGroup,
          rbNo, rbYesChine, rbYesEn, rootView2, space2, startGuideline, startGuidelineOuter,
          tlBirthday, tlCountryCode, tlEmail, tlFamilyName, tlGender, tlGivenName, tlIncome,
          tlLivingArea, tlLivingDistrict, tlMobileNumber, tlOccupation, tlPassword, tlReEnterEmail,
          tlReEnterPassword, tlUsername, tlWorkingArea, tlWorkingDistrict, tlYearRange,
          topGuideline, tvBasicInfo, tvContactInfo, tvMemberProfile, tvOtherInfo,
          tvReceiveEmailPromotion, vBottom);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into the package:type/entry form, for example a name ending in :id/etEmail, so the message
    // names the view by its layout id and not by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException rather than returning null, so a caller never receives a
    // partly bound object. The message reads, for example, "Missing required view with ID: "
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
