/*
 * Gives typed access to the views of the fragment_edit_amc_profile layout, so callers do not have
 * to look each one up by id. Control comes in through inflate, which builds the view tree and
 * passes its root to bind. bind looks up each required child by id in a fixed order and wraps the
 * header child in its own nested binding. When every lookup succeeds, it builds an instance
 * through the private constructor. The first lookup that returns null ends bind with a
 * NullPointerException naming that resource, so a layout that drops or renames a required id fails
 * at bind time rather than on later use. All fields are final and set once, so an instance never
 * points at a different view after construction.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gd.com.client.broadway.R;

/**
 * An instance can only be obtained through bind or the two inflate overloads, because the
 * constructor is private. All of those paths check every view before construction.
 */
public final class FragmentEditAmcProfileBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to ConstraintLayout. It is kept private and
   * exposed through getRoot to satisfy the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null once an instance exists. bind refuses to construct the
   * object if any lookup returned null, so callers need no null checks.
   */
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
  public final TextInputEditText etBirthday;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFamilyName;

  @NonNull
  public final TextInputEditText etGivenName;

  @NonNull
  public final TextInputEditText etMobileNumber;

  /**
   * This field holds a nested binding, not a raw view. bind finds the header view by id and stores
   * whatever ViewEditProfileHeaderBinding.bind returns for it, so the header's inner views are
   * reached through this object.
   */
  @NonNull
  public final ViewEditProfileHeaderBinding header;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton rbNo;

  @NonNull
  public final MaterialRadioButton rbYesChine;

  @NonNull
  public final MaterialRadioButton rbYesEn;

  /**
   * This is a separate ConstraintLayout found by id among rootView's descendants. It is distinct
   * from rootView, which is the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootViewEditProfile;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextInputLayout tlBirthday;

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
  public final TextInputLayout tlWorkingArea;

  @NonNull
  public final TextInputLayout tlWorkingDistrict;

  @NonNull
  public final TextInputLayout tlYearRange;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvCinemaMember;

  @NonNull
  public final AppCompatTextView tvReceiveEmailPromotion;

  @NonNull
  public final TextView tvReceiveEmailPromotionValue;

  /**
   * Parameters arrive in the same order as the field declarations. bind, the only caller shown,
   * passes the header as an already-built binding and passes rootView after casting it. Every
   * argument has already been checked to be non-null.
   */
  private FragmentEditAmcProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView dropdownGender,
      @NonNull AppCompatAutoCompleteTextView dropdownIncome,
      @NonNull AppCompatAutoCompleteTextView dropdownLivingArea,
      @NonNull AppCompatAutoCompleteTextView dropdownLivingDistrict,
      @NonNull AppCompatAutoCompleteTextView dropdownOccupation,
      @NonNull AppCompatAutoCompleteTextView dropdownWorkingArea,
      @NonNull AppCompatAutoCompleteTextView dropdownWorkingDistrict,
      @NonNull AppCompatAutoCompleteTextView dropdownYearRange, @NonNull Guideline endGuideline,
      @NonNull TextInputEditText etBirthday, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etFamilyName, @NonNull TextInputEditText etGivenName,
      @NonNull TextInputEditText etMobileNumber,
      @NonNull ViewEditProfileHeaderBinding header, @NonNull View line, @NonNull View line2,
      @NonNull RadioGroup radioGroup, @NonNull MaterialRadioButton rbNo,
      @NonNull MaterialRadioButton rbYesChine, @NonNull MaterialRadioButton rbYesEn,
      @NonNull ConstraintLayout rootViewEditProfile, @NonNull Guideline startGuideline,
      @NonNull TextInputLayout tlBirthday, @NonNull TextInputLayout tlEmail,
      @NonNull TextInputLayout tlFamilyName, @NonNull TextInputLayout tlGender,
      @NonNull TextInputLayout tlGivenName, @NonNull TextInputLayout tlIncome,
      @NonNull TextInputLayout tlLivingArea, @NonNull TextInputLayout tlLivingDistrict,
      @NonNull TextInputLayout tlMobileNumber, @NonNull TextInputLayout tlOccupation,
      @NonNull TextInputLayout tlWorkingArea, @NonNull TextInputLayout tlWorkingDistrict,
      @NonNull TextInputLayout tlYearRange, @NonNull TextView tvChangePassword,
      @NonNull TextView tvCinemaMember, @NonNull AppCompatTextView tvReceiveEmailPromotion,
      @NonNull TextView tvReceiveEmailPromotionValue) {
    // Plain field copies. Since every field is final, this constructor is the only place their
    // values are set.
    this.rootView = rootView;
    this.dropdownGender = dropdownGender;
    this.dropdownIncome = dropdownIncome;
    this.dropdownLivingArea = dropdownLivingArea;
    this.dropdownLivingDistrict = dropdownLivingDistrict;
    this.dropdownOccupation = dropdownOccupation;
    this.dropdownWorkingArea = dropdownWorkingArea;
    this.dropdownWorkingDistrict = dropdownWorkingDistrict;
    this.dropdownYearRange = dropdownYearRange;
    this.endGuideline = endGuideline;
    this.etBirthday = etBirthday;
    this.etEmail = etEmail;
    this.etFamilyName = etFamilyName;
    this.etGivenName = etGivenName;
    this.etMobileNumber = etMobileNumber;
    this.header = header;
    this.line = line;
    this.line2 = line2;
    this.radioGroup = radioGroup;
    this.rbNo = rbNo;
    this.rbYesChine = rbYesChine;
    this.rbYesEn = rbYesEn;
    this.rootViewEditProfile = rootViewEditProfile;
    this.startGuideline = startGuideline;
    this.tlBirthday = tlBirthday;
    this.tlEmail = tlEmail;
    this.tlFamilyName = tlFamilyName;
    this.tlGender = tlGender;
    this.tlGivenName = tlGivenName;
    this.tlIncome = tlIncome;
    this.tlLivingArea = tlLivingArea;
    this.tlLivingDistrict = tlLivingDistrict;
    this.tlMobileNumber = tlMobileNumber;
    this.tlOccupation = tlOccupation;
    this.tlWorkingArea = tlWorkingArea;
    this.tlWorkingDistrict = tlWorkingDistrict;
    this.tlYearRange = tlYearRange;
    this.tvChangePassword = tvChangePassword;
    this.tvCinemaMember = tvCinemaMember;
    this.tvReceiveEmailPromotion = tvReceiveEmailPromotion;
    this.tvReceiveEmailPromotionValue = tvReceiveEmailPromotionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, not rootViewEditProfile. A caller that attaches this to a
    // fragment or window gets the outermost view of the layout.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because LayoutInflater has no parent to build
   * layout params from, the root's own layout width and height attributes are not applied until
   * something adds the view to a container.
   */
  @NonNull
  public static FragmentEditAmcProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since parent.addView is then called
   * directly. Even when not attaching, passing a parent lets the inflater create layout params
   * that fit that parent.
   */
  @NonNull
  public static FragmentEditAmcProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false to the inflater, so the call returns the layout's own root rather
    // than the parent. That root is what bind must receive, both for its child lookups and for the
    // ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fragment_edit_amc_profile, parent, false);
    if (attachToParent) {
      // The view is added by hand before bind runs, so it is already in the parent when the
      // lookups happen. If bind then throws, the view stays attached.
      parent.addView(root);
    }
    // The lookups in bind run on the freshly inflated root, so any missing id shows up here as a
    // NullPointerException from inflate.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, for example by a fragment or an adapter. Lookups
   * run in the order of the field declarations. Only the first missing view is reported, and the
   * ones after it are never searched.
   */
  @NonNull
  public static FragmentEditAmcProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is reassigned just before each lookup. When a break leaves the block, it therefore still
    // holds the id that failed, and the code after the block reads it.
    missingId: {
      // Example: if the layout has no etEmail, the eight dropdown lookups, endGuideline and
      // etBirthday all succeed. id is then set to R.id.etEmail, the lookup returns null and
      // control breaks out. The exception message becomes the prefix followed by the full resource
      // name, in the package:id/etEmail form.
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

      id = R.id.header;
      // The header is fetched as a plain View because its typed children are resolved by its own
      // binding rather than here.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built in the middle of the sequence. If a later lookup such as line
      // or radioGroup fails, this header binding has already been created and is simply thrown
      // away with the rest.
      ViewEditProfileHeaderBinding binding_header = ViewEditProfileHeaderBinding.bind(header);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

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

      // This is matched by id among rootView's descendants, so it can only be a child view and
      // never rootView itself.
      id = R.id.rootViewEditProfile;
      ConstraintLayout rootViewEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (rootViewEditProfile == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tlBirthday;
      TextInputLayout tlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tlBirthday == null) {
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

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvCinemaMember;
      TextView tvCinemaMember = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaMember == null) {
        break missingId;
      }

      id = R.id.tvReceiveEmailPromotion;
      AppCompatTextView tvReceiveEmailPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveEmailPromotion == null) {
        break missingId;
      }

      id = R.id.tvReceiveEmailPromotionValue;
      TextView tvReceiveEmailPromotionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveEmailPromotionValue == null) {
        break missingId;
      }

      // This line is reached only when every local above is non-null. The cast requires the layout
      // root to be a ConstraintLayout; any other root type fails here with a ClassCastException
      // even though all ids were found.
      return new FragmentEditAmcProfileBinding((ConstraintLayout) rootView, dropdownGender,
          dropdownIncome, dropdownLivingArea, dropdownLivingDistrict, dropdownOccupation,
          dropdownWorkingArea, dropdownWorkingDistrict, dropdownYearRange, endGuideline, etBirthday,
          etEmail, etFamilyName, etGivenName, etMobileNumber, binding_header, line, line2,
          radioGroup, rbNo, rbYesChine, rbYesEn, rootViewEditProfile, startGuideline, tlBirthday,
          tlEmail, tlFamilyName, tlGender, tlGivenName, tlIncome, tlLivingArea, tlLivingDistrict,
          tlMobileNumber, tlOccupation, tlWorkingArea, tlWorkingDistrict, tlYearRange,
          tvChangePassword, tvCinemaMember, tvReceiveEmailPromotion, tvReceiveEmailPromotionValue);
    }
    // This line is reached only through a break. The numeric id is turned into its resource name
    // so the message identifies the view by name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type matches what the @NonNull fields would otherwise lead to later. The
    // binding is never built with a missing view, and no partial instance escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
