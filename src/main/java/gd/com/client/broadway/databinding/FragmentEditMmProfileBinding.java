/*
 * Binds the edit-profile fragment layout to typed fields, so callers use its views directly
 * instead of searching by id each time. Both inflate overloads inflate the layout resource and
 * pass the root to bind. bind looks up every required view under that root, wraps the header view
 * in its own binding, and only then calls the private constructor. The result is either a fully
 * populated, immutable binding tied to one inflated view tree, or a NullPointerException naming
 * the first id that was not found.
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
 * Every field is final and assigned once in the constructor, so a binding cannot be pointed at a
 * different view tree; inflate again or call bind on a new root instead.
 */
public final class FragmentEditMmProfileBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it; it is the same object bind received, cast to
   * ConstraintLayout.
   */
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
   * Holds a nested binding rather than a View: bind finds the view with id header and passes it to
   * ViewEditProfileHeaderBinding.bind, so that layout's children are reached through this field.
   */
  @NonNull
  public final ViewEditProfileHeaderBinding header;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  /**
   * A ConstraintLayout found by id under the root and stored separately from rootView, so it is
   * not the object getRoot returns.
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

  private FragmentEditMmProfileBinding(@NonNull ConstraintLayout rootView,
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
      @NonNull ImageView ivLogo, @NonNull View line, @NonNull View line2,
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
    this.line = line;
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
   * Returns the outermost view of the inflated layout, which is the view to attach to a container
   * or return from a fragment's view creation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root gets no layout params from a parent ViewGroup,
   * and the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static FragmentEditMmProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentEditMmProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps root as the
    // layout's own top view rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_edit_mm_profile, parent, false);
    if (attachToParent) {
      // The view is attached here by hand instead of through inflate, so the returned binding
      // still wraps root and not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a ConstraintLayout (it is cast at the end) and must contain a
   * view for every id looked up below, each of the declared type.
   */
  @NonNull
  public static FragmentEditMmProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id always holds the id being looked up at the moment of a break. For example, if
    // dropdownAddressArea is found but dropdownAddressDistrict is not, id stays
    // R.id.dropdownAddressDistrict, no later ids are looked up, and the thrown message names that
    // id.
    missingId: {
      id = R.id.dropdownAddressArea;
      // The return type of findChildViewById is inferred from the variable, so a view that has
      // this id but a different class fails with a ClassCastException at this assignment, not with
      // the missing-view exception.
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
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested binding on the next line.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the lookups that follow, so ivLogo and the views after it are searched only
      // once the header binding has been built.
      ViewEditProfileHeaderBinding binding_header = ViewEditProfileHeaderBinding.bind(header);

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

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

      id = R.id.rootViewEditProfile;
      // Checked under the root like the other views, so a layout that gives the root view itself
      // this id and has no such child would still break out here.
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
      // This is the last required view; falling through this check means all lookups succeeded and
      // the binding can be built.
      AppCompatTextView tvSince = ViewBindings.findChildViewById(rootView, id);
      if (tvSince == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a layout whose top view is not a
      // ConstraintLayout fails here with a ClassCastException even when all ids are present.
      return new FragmentEditMmProfileBinding((ConstraintLayout) rootView, dropdownAddressArea,
          dropdownAddressDistrict, dropdownConstituencies, dropdownEducation, dropdownGender,
          dropdownIncome, dropdownOccupation, dropdownYearRange, endGuideline, etAddress,
          etBirthday, etContactNumber, etEmail, etMobileNumber, binding_header, ivLogo, line, line2,
          rootViewEditProfile, startGuideline, switchTouchId, tlAddress, tlAddressArea,
          tlAddressDistrict, tlBirthday, tlConstituencies, tlContactNumber, tlEducation, tlEmail,
          tlGender, tlIncome, tlMobileNumber, tlOccupation, tlYearRange, tvChangePassword,
          tvMember, tvSince);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces from bind, or from inflate through it, before any binding exists, so a
    // caller never receives a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
