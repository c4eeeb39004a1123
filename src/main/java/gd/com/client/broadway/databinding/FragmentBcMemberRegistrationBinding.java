/*
 * Binds the views of the fragment_bc_member_registration layout to typed final fields: text
 * inputs, dropdowns, a checkbox, two buttons, guidelines and an included header. The inflate
 * overloads parse the layout and pass its root to bind. bind looks up each required child by id in
 * a fixed order, binds the header through ViewImageHeaderBcBinding, and calls the private
 * constructor only after every lookup succeeds. The first id that is not found stops binding, and
 * a NullPointerException reports it by name.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gd.com.client.broadway.R;

/**
 * Instances exist only through bind, so each public field refers to a view found in the same
 * inflated hierarchy.
 */
public final class FragmentBcMemberRegistrationBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind sets this field and the public rootView field to the same
   * ConstraintLayout; the trailing underscore only keeps the two names apart.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialCheckBox checkboxNews;

  /**
   * Each dropdown field is an AppCompatAutoCompleteTextView. A view that has one of these ids but
   * a different class fails with a ClassCastException in bind, not with the missing-view message.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView dropdownAddressArea;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownAddressDistrict;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownConstituencies;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownContactCountryCode;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownCountryCode;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownEducation;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownGender;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownIncome;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownLanguage;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownOccupation;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownYearRange;

  /**
   * Guidelines are ConstraintLayout helper views, but bind still requires both of them to be
   * present by id.
   */
  @NonNull
  public final Guideline endGuideline;

  /**
   * The TextInputEditText fields are looked up independently of the TextInputLayout fields, so a
   * layout change that drops any single one of them makes binding fail.
   */
  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etBirthday;

  @NonNull
  public final TextInputEditText etChName;

  @NonNull
  public final TextInputEditText etContactNumber;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etEnName;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etReEnterPassword;

  /**
   * Not a view but the binding of the included header. bind creates it from the view with id
   * ivBgFmr, so the header's own children are reached through this object.
   */
  @NonNull
  public final ViewImageHeaderBcBinding ivBgFmr;

  /**
   * Public alias of the root; see rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextInputLayout tlAddress;

  @NonNull
  public final TextInputLayout tlAddressArea;

  @NonNull
  public final TextInputLayout tlAddressDistrict;

  @NonNull
  public final TextInputLayout tlBirthday;

  @NonNull
  public final TextInputLayout tlChName;

  @NonNull
  public final TextInputLayout tlConstituencies;

  @NonNull
  public final TextInputLayout tlContactCountryCode;

  @NonNull
  public final TextInputLayout tlContactNumber;

  @NonNull
  public final TextInputLayout tlCountryCode;

  @NonNull
  public final TextInputLayout tlEducation;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final TextInputLayout tlEnName;

  @NonNull
  public final TextInputLayout tlGender;

  @NonNull
  public final TextInputLayout tlIncome;

  @NonNull
  public final TextInputLayout tlLanguage;

  @NonNull
  public final TextInputLayout tlMobileNumber;

  @NonNull
  public final TextInputLayout tlOccupation;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextInputLayout tlReEnterPassword;

  @NonNull
  public final TextInputLayout tlYearRange;

  /**
   * Typed as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View vBottom;

  /**
   * Private, so bind is the only way to build an instance, and it passes a non-null value for
   * every parameter. The argument order must match the call in bind exactly: many neighbouring
   * parameters share a type, so a swap would still compile.
   */
  private FragmentBcMemberRegistrationBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MaterialButton btnReset, @NonNull MaterialButton btnSend,
      @NonNull MaterialCheckBox checkboxNews,
      @NonNull AppCompatAutoCompleteTextView dropdownAddressArea,
      @NonNull AppCompatAutoCompleteTextView dropdownAddressDistrict,
      @NonNull AppCompatAutoCompleteTextView dropdownConstituencies,
      @NonNull AppCompatAutoCompleteTextView dropdownContactCountryCode,
      @NonNull AppCompatAutoCompleteTextView dropdownCountryCode,
      @NonNull AppCompatAutoCompleteTextView dropdownEducation,
      @NonNull AppCompatAutoCompleteTextView dropdownGender,
      @NonNull AppCompatAutoCompleteTextView dropdownIncome,
      @NonNull AppCompatAutoCompleteTextView dropdownLanguage,
      @NonNull AppCompatAutoCompleteTextView dropdownOccupation,
      @NonNull AppCompatAutoCompleteTextView dropdownYearRange, @NonNull Guideline endGuideline,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etBirthday,
      @NonNull TextInputEditText etChName, @NonNull TextInputEditText etContactNumber,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etEnName,
      @NonNull TextInputEditText etMobileNumber, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etReEnterPassword, @NonNull ViewImageHeaderBcBinding ivBgFmr,
      @NonNull ConstraintLayout rootView, @NonNull Guideline startGuideline,
      @NonNull TextInputLayout tlAddress, @NonNull TextInputLayout tlAddressArea,
      @NonNull TextInputLayout tlAddressDistrict, @NonNull TextInputLayout tlBirthday,
      @NonNull TextInputLayout tlChName, @NonNull TextInputLayout tlConstituencies,
      @NonNull TextInputLayout tlContactCountryCode, @NonNull TextInputLayout tlContactNumber,
      @NonNull TextInputLayout tlCountryCode, @NonNull TextInputLayout tlEducation,
      @NonNull TextInputLayout tlEmail, @NonNull TextInputLayout tlEnName,
      @NonNull TextInputLayout tlGender, @NonNull TextInputLayout tlIncome,
      @NonNull TextInputLayout tlLanguage, @NonNull TextInputLayout tlMobileNumber,
      @NonNull TextInputLayout tlOccupation, @NonNull TextInputLayout tlPassword,
      @NonNull TextInputLayout tlReEnterPassword, @NonNull TextInputLayout tlYearRange,
      @NonNull View vBottom) {
    this.rootView_ = rootView_;
    this.btnReset = btnReset;
    this.btnSend = btnSend;
    this.checkboxNews = checkboxNews;
    this.dropdownAddressArea = dropdownAddressArea;
    this.dropdownAddressDistrict = dropdownAddressDistrict;
    this.dropdownConstituencies = dropdownConstituencies;
    this.dropdownContactCountryCode = dropdownContactCountryCode;
    this.dropdownCountryCode = dropdownCountryCode;
    this.dropdownEducation = dropdownEducation;
    this.dropdownGender = dropdownGender;
    this.dropdownIncome = dropdownIncome;
    this.dropdownLanguage = dropdownLanguage;
    this.dropdownOccupation = dropdownOccupation;
    this.dropdownYearRange = dropdownYearRange;
    this.endGuideline = endGuideline;
    this.etAddress = etAddress;
    this.etBirthday = etBirthday;
    this.etChName = etChName;
    this.etContactNumber = etContactNumber;
    this.etEmail = etEmail;
    this.etEnName = etEnName;
    this.etMobileNumber = etMobileNumber;
    this.etPassword = etPassword;
    this.etReEnterPassword = etReEnterPassword;
    this.ivBgFmr = ivBgFmr;
    this.rootView = rootView;
    this.startGuideline = startGuideline;
    this.tlAddress = tlAddress;
    this.tlAddressArea = tlAddressArea;
    this.tlAddressDistrict = tlAddressDistrict;
    this.tlBirthday = tlBirthday;
    this.tlChName = tlChName;
    this.tlConstituencies = tlConstituencies;
    this.tlContactCountryCode = tlContactCountryCode;
    this.tlContactNumber = tlContactNumber;
    this.tlCountryCode = tlCountryCode;
    this.tlEducation = tlEducation;
    this.tlEmail = tlEmail;
    this.tlEnName = tlEnName;
    this.tlGender = tlGender;
    this.tlIncome = tlIncome;
    this.tlLanguage = tlLanguage;
    this.tlMobileNumber = tlMobileNumber;
    this.tlOccupation = tlOccupation;
    this.tlPassword = tlPassword;
    this.tlReEnterPassword = tlReEnterPassword;
    this.tlYearRange = tlYearRange;
    this.vBottom = vBottom;
  }

  /**
   * Returns the same object as the public rootView field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentBcMemberRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters the root declares in XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Even without attaching, the parent is used during inflation to build the root's layout
   * parameters. A true attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentBcMemberRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflated root, not the parent, is returned and handed to bind;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_bc_member_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws instead of returning null, so a caller that receives a binding can use every field
   * without checks. Lookups run in field-name order, and that order only decides which id is
   * reported when several views are absent.
   */
  @NonNull
  public static FragmentBcMemberRegistrationBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after any break it holds the id that was not found.
    int id;
    // The labeled block gives all lookups one shared failure path: each break jumps past the
    // return to the error code below the block.
    missingId: {
      id = R.id.btnReset;
      // findChildViewById searches the views under rootView, and its result is cast to the
      // declared type at this assignment.
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.checkboxNews;
      MaterialCheckBox checkboxNews = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNews == null) {
        break missingId;
      }

      id = R.id.dropdownAddressArea;
      AppCompatAutoCompleteTextView dropdownAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (dropdownAddressArea == null) {
        break missingId;
      }

      id = R.id.dropdownAddressDistrict;
      AppCompatAutoCompleteTextView dropdownAddressDistrict = ViewBindings.findChildViewById(rootView, id);
      if (dropdownAddressDistrict == null) {
        break missingId;
      }

      id = R.id.dropdownConstituencies;
      AppCompatAutoCompleteTextView dropdownConstituencies = ViewBindings.findChildViewById(rootView, id);
      if (dropdownConstituencies == null) {
        break missingId;
      }

      id = R.id.dropdownContactCountryCode;
      AppCompatAutoCompleteTextView dropdownContactCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (dropdownContactCountryCode == null) {
        break missingId;
      }

      id = R.id.dropdownCountryCode;
      AppCompatAutoCompleteTextView dropdownCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (dropdownCountryCode == null) {
        break missingId;
      }

      id = R.id.dropdownEducation;
      AppCompatAutoCompleteTextView dropdownEducation = ViewBindings.findChildViewById(rootView, id);
      if (dropdownEducation == null) {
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

      id = R.id.dropdownLanguage;
      AppCompatAutoCompleteTextView dropdownLanguage = ViewBindings.findChildViewById(rootView, id);
      if (dropdownLanguage == null) {
        break missingId;
      }

      id = R.id.dropdownOccupation;
      AppCompatAutoCompleteTextView dropdownOccupation = ViewBindings.findChildViewById(rootView, id);
      if (dropdownOccupation == null) {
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

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etBirthday;
      TextInputEditText etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.etChName;
      TextInputEditText etChName = ViewBindings.findChildViewById(rootView, id);
      if (etChName == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      TextInputEditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      // If etEmail and tlEmail were both missing, the message would name etEmail, because its
      // lookup runs first.
      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etEnName;
      TextInputEditText etEnName = ViewBindings.findChildViewById(rootView, id);
      if (etEnName == null) {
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

      id = R.id.etReEnterPassword;
      TextInputEditText etReEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etReEnterPassword == null) {
        break missingId;
      }

      id = R.id.ivBgFmr;
      // Fetched as a plain View, because the included header is bound by its own binding class on
      // the next line.
      View ivBgFmr = ViewBindings.findChildViewById(rootView, id);
      if (ivBgFmr == null) {
        break missingId;
      }
      // Lookups for the header's own children happen inside ViewImageHeaderBcBinding.bind. If that
      // call throws, the id reporting in this method is never reached.
      ViewImageHeaderBcBinding ivBgFmrBinding = ViewImageHeaderBcBinding.bind(ivBgFmr);

      // The root is the binding's own view, so it is taken by cast rather than by lookup. A root
      // of another class throws a ClassCastException here, not the missing-view error.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The TextInputLayout lookups follow the field list. Adding a field here also needs a
      // constructor parameter in the matching position.
      id = R.id.tlAddress;
      TextInputLayout tlAddress = ViewBindings.findChildViewById(rootView, id);
      if (tlAddress == null) {
        break missingId;
      }

      id = R.id.tlAddressArea;
      TextInputLayout tlAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (tlAddressArea == null) {
        break missingId;
      }

      id = R.id.tlAddressDistrict;
      TextInputLayout tlAddressDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tlAddressDistrict == null) {
        break missingId;
      }

      id = R.id.tlBirthday;
      TextInputLayout tlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tlBirthday == null) {
        break missingId;
      }

      id = R.id.tlChName;
      TextInputLayout tlChName = ViewBindings.findChildViewById(rootView, id);
      if (tlChName == null) {
        break missingId;
      }

      id = R.id.tlConstituencies;
      TextInputLayout tlConstituencies = ViewBindings.findChildViewById(rootView, id);
      if (tlConstituencies == null) {
        break missingId;
      }

      id = R.id.tlContactCountryCode;
      TextInputLayout tlContactCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tlContactCountryCode == null) {
        break missingId;
      }

      id = R.id.tlContactNumber;
      TextInputLayout tlContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlContactNumber == null) {
        break missingId;
      }

      id = R.id.tlCountryCode;
      TextInputLayout tlCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tlCountryCode == null) {
        break missingId;
      }

      id = R.id.tlEducation;
      TextInputLayout tlEducation = ViewBindings.findChildViewById(rootView, id);
      if (tlEducation == null) {
        break missingId;
      }

      id = R.id.tlEmail;
      TextInputLayout tlEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlEmail == null) {
        break missingId;
      }

      id = R.id.tlEnName;
      TextInputLayout tlEnName = ViewBindings.findChildViewById(rootView, id);
      if (tlEnName == null) {
        break missingId;
      }

      id = R.id.tlGender;
      TextInputLayout tlGender = ViewBindings.findChildViewById(rootView, id);
      if (tlGender == null) {
        break missingId;
      }

      id = R.id.tlIncome;
      TextInputLayout tlIncome = ViewBindings.findChildViewById(rootView, id);
      if (tlIncome == null) {
        break missingId;
      }

      id = R.id.tlLanguage;
      TextInputLayout tlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tlLanguage == null) {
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

      id = R.id.tlReEnterPassword;
      TextInputLayout tlReEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlReEnterPassword == null) {
        break missingId;
      }

      id = R.id.tlYearRange;
      TextInputLayout tlYearRange = ViewBindings.findChildViewById(rootView, id);
      if (tlYearRange == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root is passed twice: cast here for rootView_, and as the local rootView_ for the
      // public rootView field. Both fields therefore hold one object.
      return new FragmentBcMemberRegistrationBinding((ConstraintLayout) rootView, btnReset, btnSend,
          checkboxNews, dropdownAddressArea, dropdownAddressDistrict, dropdownConstituencies,
          dropdownContactCountryCode, dropdownCountryCode, dropdownEducation, dropdownGender,
          dropdownIncome, dropdownLanguage, dropdownOccupation, dropdownYearRange, endGuideline,
          etAddress, etBirthday, etChName, etContactNumber, etEmail, etEnName, etMobileNumber,
          etPassword, etReEnterPassword, ivBgFmrBinding, rootView_, startGuideline, tlAddress,
          tlAddressArea, tlAddressDistrict, tlBirthday, tlChName, tlConstituencies,
          tlContactCountryCode, tlContactNumber, tlCountryCode, tlEducation, tlEmail, tlEnName,
          tlGender, tlIncome, tlLanguage, tlMobileNumber, tlOccupation, tlPassword,
          tlReEnterPassword, tlYearRange, vBottom);
    }
    // getResourceName expands the int id into its full resource name; for a missing btnSend, the
    // message ends in id/btnSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
