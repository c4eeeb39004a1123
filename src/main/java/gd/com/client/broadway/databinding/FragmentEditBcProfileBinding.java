/*
 * Inflates the edit-profile layout and collects its views into public final fields, so callers get
 * typed references without doing their own lookups. Both inflate overloads end in bind, which
 * searches beneath the given root for each required id, binds the nested header through
 * ViewEditProfileHeaderBinding.bind, and passes every reference to the private constructor.
 * Nothing can be built with a missing view: the first absent id stops the lookups and becomes a
 * NullPointerException naming that resource. The root handed to bind must be a ConstraintLayout,
 * because bind casts it before constructing.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gd.com.client.broadway.R;

/**
 * Holds one reference per required view of the layout. Every field is final and set once in the
 * constructor, so a binding always points at the same views for its whole life. If the views are
 * inflated again, a new binding must be made with inflate or bind.
 */
public final class FragmentEditBcProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownAddressArea;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownAddressDistrict;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownConstituencies;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownEducation;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownGender;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownIncome;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownOccupation;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownYearRange;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etBirthday;

  @NonNull
  public final TextInputEditText etContactNumber;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMobileNumber;

  /**
   * A nested binding rather than a View, so callers reach the included header's own views through
   * its fields instead of searching for them again.
   */
  @NonNull
  public final ViewEditProfileHeaderBinding header;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View line2;

  /**
   * A separate ConstraintLayout found by id beneath the root, distinct from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout rootViewEditProfile;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final SwitchMaterial switchTouchId;

  @NonNull
  public final TextInputLayout tlAddress;

  @NonNull
  public final TextInputLayout tlAddressArea;

  @NonNull
  public final TextInputLayout tlAddressDistrict;

  @NonNull
  public final TextInputLayout tlBirthday;

  @NonNull
  public final TextInputLayout tlConstituencies;

  @NonNull
  public final TextInputLayout tlContactNumber;

  @NonNull
  public final TextInputLayout tlEducation;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final TextInputLayout tlGender;

  @NonNull
  public final TextInputLayout tlIncome;

  @NonNull
  public final TextInputLayout tlMobileNumber;

  @NonNull
  public final TextInputLayout tlOccupation;

  @NonNull
  public final TextInputLayout tlYearRange;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final AppCompatTextView tvSince;

  /**
   * Private so that bind is the only way in, which guarantees every argument was checked for null
   * first. Many parameters share a type, for example fifteen TextInputLayouts, so the argument
   * order in bind must match this order exactly; swapping two of them would still compile but
   * would wire each field to the wrong view.
   */
  private FragmentEditBcProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView dropdownAddressArea,
      @NonNull AppCompatAutoCompleteTextView dropdownAddressDistrict,
      @NonNull AppCompatAutoCompleteTextView dropdownConstituencies,
      @NonNull AppCompatAutoCompleteTextView dropdownEducation,
      @NonNull AppCompatAutoCompleteTextView dropdownGender,
      @NonNull AppCompatAutoCompleteTextView dropdownIncome,
      @NonNull AppCompatAutoCompleteTextView dropdownOccupation,
      @NonNull AppCompatAutoCompleteTextView dropdownYearRange, @NonNull Guideline endGuideline,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etBirthday,
      @NonNull TextInputEditText etContactNumber, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etMobileNumber, @NonNull ViewEditProfileHeaderBinding header,
      @NonNull ImageView ivLogo, @NonNull View line2,
      @NonNull ConstraintLayout rootViewEditProfile, @NonNull Guideline startGuideline,
      @NonNull SwitchMaterial switchTouchId, @NonNull TextInputLayout tlAddress,
      @NonNull TextInputLayout tlAddressArea, @NonNull TextInputLayout tlAddressDistrict,
      @NonNull TextInputLayout tlBirthday, @NonNull TextInputLayout tlConstituencies,
      @NonNull TextInputLayout tlContactNumber, @NonNull TextInputLayout tlEducation,
      @NonNull TextInputLayout tlEmail, @NonNull TextInputLayout tlGender,
      @NonNull TextInputLayout tlIncome, @NonNull TextInputLayout tlMobileNumber,
      @NonNull TextInputLayout tlOccupation, @NonNull TextInputLayout tlYearRange,
      @NonNull TextView tvChangePassword, @NonNull TextView tvMember,
      @NonNull AppCompatTextView tvSince) {
    // Plain one-to-one assignments; no view is changed, and no listener is set here.
    this.rootView = rootView;
    this.dropdownAddressArea = dropdownAddressArea;
    this.dropdownAddressDistrict = dropdownAddressDistrict;
    this.dropdownConstituencies = dropdownConstituencies;
    this.dropdownEducation = dropdownEducation;
    this.dropdownGender = dropdownGender;
    this.dropdownIncome = dropdownIncome;
    this.dropdownOccupation = dropdownOccupation;
    this.dropdownYearRange = dropdownYearRange;
    this.endGuideline = endGuideline;
    this.etAddress = etAddress;
    this.etBirthday = etBirthday;
    this.etContactNumber = etContactNumber;
    this.etEmail = etEmail;
    this.etMobileNumber = etMobileNumber;
    this.header = header;
    this.ivLogo = ivLogo;
    this.line2 = line2;
    this.rootViewEditProfile = rootViewEditProfile;
    this.startGuideline = startGuideline;
    this.switchTouchId = switchTouchId;
    this.tlAddress = tlAddress;
    this.tlAddressArea = tlAddressArea;
    this.tlAddressDistrict = tlAddressDistrict;
    this.tlBirthday = tlBirthday;
    this.tlConstituencies = tlConstituencies;
    this.tlContactNumber = tlContactNumber;
    this.tlEducation = tlEducation;
    this.tlEmail = tlEmail;
    this.tlGender = tlGender;
    this.tlIncome = tlIncome;
    this.tlMobileNumber = tlMobileNumber;
    this.tlOccupation = tlOccupation;
    this.tlYearRange = tlYearRange;
    this.tvChangePassword = tvChangePassword;
    this.tvMember = tvMember;
    this.tvSince = tvSince;
  }

  /**
   * Returns the view that was cast in bind, so its type matches the layout's top-level
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root belongs to no hierarchy
   * until the caller adds it. With no parent, its layout parameters are not resolved against one.
   */
  @NonNull
  public static FragmentEditBcProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since addView is then called on
   * it; null is acceptable only when attachToParent is false.
   */
  @NonNull
  public static FragmentEditBcProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so LayoutInflater returns the layout's own root and
    // not the parent. If the inflater attached the view itself, it would return the parent, which
    // bind would then search and cast instead of the layout root. The parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.fragment_edit_bc_profile, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, after inflation, so the parent gets the view while the
      // variable still holds the layout root.
      parent.addView(root);
    }
    // Inflation and binding share one path, so the null checks in bind apply to both inflate
    // overloads.
    return bind(root);
  }

  /**
   * Also usable on a view that was inflated elsewhere, provided its tree has every required id and
   * its root is a ConstraintLayout; otherwise the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentEditBcProfileBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // A labeled block serves as an early exit: each break skips the return and falls through to
    // the throw below, with id still holding the id that failed. Example: if tlEmail is absent, id
    // equals R.id.tlEmail when the break inside its null check runs, and the exception message
    // ends with that id's resource name. The lookups after it are never tried.
    missingId: {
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

      id = R.id.etContactNumber;
      TextInputEditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      TextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because only its presence is checked here; its typed children are
      // handled by the nested binding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs the included layout's own bind, which may itself throw if a view inside the header is
      // missing. The parent lookups after this line never run in that case.
      ViewEditProfileHeaderBinding headerBinding = ViewEditProfileHeaderBinding.bind(header);

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rootViewEditProfile;
      // Found with the same child search as the other views, so the binding keeps this inner
      // layout apart from the root passed in.
      ConstraintLayout rootViewEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (rootViewEditProfile == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.switchTouchId;
      // Typed as SwitchMaterial, so the view under this id must be that class or a subclass, or
      // the assignment fails at runtime with ClassCastException.
      SwitchMaterial switchTouchId = ViewBindings.findChildViewById(rootView, id);
      if (switchTouchId == null) {
        break missingId;
      }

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

      id = R.id.tlConstituencies;
      TextInputLayout tlConstituencies = ViewBindings.findChildViewById(rootView, id);
      if (tlConstituencies == null) {
        break missingId;
      }

      id = R.id.tlContactNumber;
      TextInputLayout tlContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlContactNumber == null) {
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

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvSince;
      // The last required lookup; reaching past its null check means every id was found and the
      // block's return will run.
      AppCompatTextView tvSince = ViewBindings.findChildViewById(rootView, id);
      if (tvSince == null) {
        break missingId;
      }

      // The only normal exit. The cast needs rootView to be a ConstraintLayout, and the arguments
      // follow the constructor's parameter order one for one, with headerBinding in the header
      // slot rather than the raw header view.
      return new FragmentEditBcProfileBinding((ConstraintLayout) rootView, dropdownAddressArea,
          dropdownAddressDistrict, dropdownConstituencies, dropdownEducation, dropdownGender,
          dropdownIncome, dropdownOccupation, dropdownYearRange, endGuideline, etAddress, etBirthday,
          etContactNumber, etEmail, etMobileNumber, headerBinding, ivLogo, line2,
          rootViewEditProfile, startGuideline, switchTouchId, tlAddress, tlAddressArea,
          tlAddressDistrict, tlBirthday, tlConstituencies, tlContactNumber, tlEducation, tlEmail,
          tlGender, tlIncome, tlMobileNumber, tlOccupation, tlYearRange, tvChangePassword,
          tvMember, tvSince);
    }
    // Reached only through a break, so id always holds the id of the first missing view.
    // getResourceName gives the full package:type/entry form, which identifies the view even when
    // several layouts reuse short names.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, so callers never
    // get fields that are null despite their non-null annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
