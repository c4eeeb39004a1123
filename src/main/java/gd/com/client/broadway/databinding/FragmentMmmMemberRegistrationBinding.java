/*
 * Gives typed access to every view of the member registration layout, so a screen can use fields
 * instead of repeated id lookups. An instance comes from inflate, which inflates the layout and
 * hands the result to bind, or from bind on a view tree that is already inflated. bind finds each
 * required view by id, wraps the nested header view in its own binding, and passes everything to
 * the private constructor. The result never changes after construction, since every field is
 * final. If any required view is missing, bind throws a NullPointerException that names the
 * resource entry of that id.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gd.com.client.broadway.R;

/**
 * Implementing ViewBinding lets generic fragment or adapter code fetch the layout's top view
 * through getRoot without knowing the concrete binding type.
 */
public final class FragmentMmmMemberRegistrationBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same object as the public rootView field, because bind passes the
   * one cast root for both constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialCheckBox checkboxNews;

  @NonNull
  public final MaterialCheckBox checkboxNowTvC166Sub;

  @NonNull
  public final MaterialCheckBox checkboxNowTvSub;

  /**
   * The dropdown fields are typed as AppCompatAutoCompleteTextView. If the layout used another
   * class under one of these ids, the assignment in bind would fail with a ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView dropdownCountryCode;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownEducation;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownGender;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownHowKnow;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownIncome;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownLanguage;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownLivingArea;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownLivingDistrict;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownOccupation;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownYearRange;

  /**
   * The guideline fields are required like every other view. Removing either guideline from the
   * layout makes bind throw even though the form itself would still work.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextInputEditText etBirthday;

  @NonNull
  public final TextInputEditText etChName;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etEnName;

  @NonNull
  public final TextInputEditText etHowKnowOther;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etReEnterPassword;

  /**
   * This field is a nested binding, not a view. bind finds the plain view under the ivBgFmr id and
   * wraps it with ViewImageHeaderMmmBinding.bind, so the header's own children are reached through
   * this object.
   */
  @NonNull
  public final ViewImageHeaderMmmBinding ivBgFmr;

  @NonNull
  public final MaterialRadioButton radioBtnWorkAdmiralty;

  @NonNull
  public final MaterialRadioButton radioBtnWorkTaikoo;

  @NonNull
  public final RadioGroup radioGroupWork;

  /**
   * Public alias of the layout root. It is not found by id; bind sets it from the same cast root
   * as rootView_, so rootView == getRoot() holds for every instance bind builds.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Each TextInputLayout is found and required through its own id, independent of the edit text or
   * dropdown fields. A layout that keeps an input but drops its wrapper id still fails in bind.
   */
  @NonNull
  public final TextInputLayout tlBirthday;

  @NonNull
  public final TextInputLayout tlChName;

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
  public final TextInputLayout tlHowKnow;

  @NonNull
  public final TextInputLayout tlHowKnowOther;

  @NonNull
  public final TextInputLayout tlIncome;

  @NonNull
  public final TextInputLayout tlLanguage;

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
  public final TextInputLayout tlReEnterPassword;

  @NonNull
  public final TextInputLayout tlYearRange;

  @NonNull
  public final AppCompatTextView tvWork;

  /**
   * Typed as plain View, so any view class under this id satisfies bind with no cast failure.
   */
  @NonNull
  public final View vBottom;

  /**
   * Private, so bind is the only way in, and it guarantees each argument is non-null. Many
   * parameters share a type, so swapping two of them here or at the call in bind would still
   * compile and silently wire the wrong view to a field.
   */
  private FragmentMmmMemberRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnReset, @NonNull MaterialButton btnSend,
      @NonNull MaterialCheckBox checkboxNews, @NonNull MaterialCheckBox checkboxNowTvC166Sub,
      @NonNull MaterialCheckBox checkboxNowTvSub,
      @NonNull AppCompatAutoCompleteTextView dropdownCountryCode,
      @NonNull AppCompatAutoCompleteTextView dropdownEducation,
      @NonNull AppCompatAutoCompleteTextView dropdownGender,
      @NonNull AppCompatAutoCompleteTextView dropdownHowKnow,
      @NonNull AppCompatAutoCompleteTextView dropdownIncome,
      @NonNull AppCompatAutoCompleteTextView dropdownLanguage,
      @NonNull AppCompatAutoCompleteTextView dropdownLivingArea,
      @NonNull AppCompatAutoCompleteTextView dropdownLivingDistrict,
      @NonNull AppCompatAutoCompleteTextView dropdownOccupation,
      @NonNull AppCompatAutoCompleteTextView dropdownYearRange, @NonNull Guideline endGuideline,
      @NonNull TextInputEditText etBirthday, @NonNull TextInputEditText etChName,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etEnName,
      @NonNull TextInputEditText etHowKnowOther, @NonNull TextInputEditText etMobileNumber,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etReEnterPassword,
      @NonNull ViewImageHeaderMmmBinding ivBgFmr,
      @NonNull MaterialRadioButton radioBtnWorkAdmiralty,
      @NonNull MaterialRadioButton radioBtnWorkTaikoo, @NonNull RadioGroup radioGroupWork,
      @NonNull ConstraintLayout rootView2, @NonNull Guideline startGuideline,
      @NonNull TextInputLayout tlBirthday, @NonNull TextInputLayout tlChName,
      @NonNull TextInputLayout tlCountryCode, @NonNull TextInputLayout tlEducation,
      @NonNull TextInputLayout tlEmail, @NonNull TextInputLayout tlEnName,
      @NonNull TextInputLayout tlGender, @NonNull TextInputLayout tlHowKnow,
      @NonNull TextInputLayout tlHowKnowOther, @NonNull TextInputLayout tlIncome,
      @NonNull TextInputLayout tlLanguage, @NonNull TextInputLayout tlLivingArea,
      @NonNull TextInputLayout tlLivingDistrict, @NonNull TextInputLayout tlMobileNumber,
      @NonNull TextInputLayout tlOccupation, @NonNull TextInputLayout tlPassword,
      @NonNull TextInputLayout tlReEnterPassword, @NonNull TextInputLayout tlYearRange,
      @NonNull AppCompatTextView tvWork, @NonNull View vBottom) {
    // The first parameter feeds the private root behind getRoot, while rootView2 further down
    // feeds the public rootView field. bind supplies the same object for both.
    this.rootView_ = rootView;
    this.btnReset = btnReset;
    this.btnSend = btnSend;
    this.checkboxNews = checkboxNews;
    this.checkboxNowTvC166Sub = checkboxNowTvC166Sub;
    this.checkboxNowTvSub = checkboxNowTvSub;
    this.dropdownCountryCode = dropdownCountryCode;
    this.dropdownEducation = dropdownEducation;
    this.dropdownGender = dropdownGender;
    this.dropdownHowKnow = dropdownHowKnow;
    this.dropdownIncome = dropdownIncome;
    this.dropdownLanguage = dropdownLanguage;
    this.dropdownLivingArea = dropdownLivingArea;
    this.dropdownLivingDistrict = dropdownLivingDistrict;
    this.dropdownOccupation = dropdownOccupation;
    this.dropdownYearRange = dropdownYearRange;
    this.endGuideline = endGuideline;
    this.etBirthday = etBirthday;
    this.etChName = etChName;
    this.etEmail = etEmail;
    this.etEnName = etEnName;
    this.etHowKnowOther = etHowKnowOther;
    this.etMobileNumber = etMobileNumber;
    this.etPassword = etPassword;
    this.etReEnterPassword = etReEnterPassword;
    this.ivBgFmr = ivBgFmr;
    this.radioBtnWorkAdmiralty = radioBtnWorkAdmiralty;
    this.radioBtnWorkTaikoo = radioBtnWorkTaikoo;
    this.radioGroupWork = radioGroupWork;
    // rootView2 is the same ConstraintLayout as the first parameter, so both root fields point at
    // one object.
    this.rootView = rootView2;
    this.startGuideline = startGuideline;
    this.tlBirthday = tlBirthday;
    this.tlChName = tlChName;
    this.tlCountryCode = tlCountryCode;
    this.tlEducation = tlEducation;
    this.tlEmail = tlEmail;
    this.tlEnName = tlEnName;
    this.tlGender = tlGender;
    this.tlHowKnow = tlHowKnow;
    this.tlHowKnowOther = tlHowKnowOther;
    this.tlIncome = tlIncome;
    this.tlLanguage = tlLanguage;
    this.tlLivingArea = tlLivingArea;
    this.tlLivingDistrict = tlLivingDistrict;
    this.tlMobileNumber = tlMobileNumber;
    this.tlOccupation = tlOccupation;
    this.tlPassword = tlPassword;
    this.tlReEnterPassword = tlReEnterPassword;
    this.tlYearRange = tlYearRange;
    this.tvWork = tvWork;
    this.vBottom = vBottom;
  }

  /**
   * Returns the top-level layout that a fragment gives back as its content view. It is the same
   * object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Passing a null parent means the inflater has no parent to build layout params for. The
   * layout_* attributes on the XML root are then ignored until the view is added somewhere.
   */
  @NonNull
  public static FragmentMmmMemberRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView below throws a
   * NullPointerException. When it is false, parent may be null and only helps the inflater build
   * layout params for the root.
   */
  @NonNull
  public static FragmentMmmMemberRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_mmm_member_registration, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps root pointing at the layout's own top view, so
      // bind still gets the ConstraintLayout.
      parent.addView(root);
    }
    // Any missing id makes bind throw here, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is this layout's ConstraintLayout. Lookups run in a fixed
   * order and stop at the first missing view, so a tree lacking several views reports only the
   * earliest one in that order.
   */
  @NonNull
  public static FragmentMmmMemberRegistrationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // A break from this labelled block skips the return and falls through to the exception. The
    // block replaces dozens of separate throw statements.
    missingId: {
      id = R.id.btnReset;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // carries the id. The generic return type means a view of another class under this id raises
      // a ClassCastException here instead of the missing-view error.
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

      id = R.id.checkboxNowTvC166Sub;
      MaterialCheckBox checkboxNowTvC166Sub = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNowTvC166Sub == null) {
        break missingId;
      }

      id = R.id.checkboxNowTvSub;
      MaterialCheckBox checkboxNowTvSub = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNowTvSub == null) {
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

      id = R.id.dropdownHowKnow;
      AppCompatAutoCompleteTextView dropdownHowKnow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownHowKnow == null) {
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

      id = R.id.etChName;
      TextInputEditText etChName = ViewBindings.findChildViewById(rootView, id);
      if (etChName == null) {
        break missingId;
      }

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

      id = R.id.etHowKnowOther;
      TextInputEditText etHowKnowOther = ViewBindings.findChildViewById(rootView, id);
      if (etHowKnowOther == null) {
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
      // Found as a plain View because the nested binding, not the raw view, is what the field
      // stores.
      View ivBgFmr = ViewBindings.findChildViewById(rootView, id);
      if (ivBgFmr == null) {
        break missingId;
      }
      // Built at once, before the remaining lookups. If a later view is missing, this nested
      // binding is simply discarded when the exception is thrown.
      ViewImageHeaderMmmBinding binding_ivBgFmr = ViewImageHeaderMmmBinding.bind(ivBgFmr);

      id = R.id.radioBtnWorkAdmiralty;
      MaterialRadioButton radioBtnWorkAdmiralty = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnWorkAdmiralty == null) {
        break missingId;
      }

      id = R.id.radioBtnWorkTaikoo;
      MaterialRadioButton radioBtnWorkTaikoo = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnWorkTaikoo == null) {
        break missingId;
      }

      id = R.id.radioGroupWork;
      RadioGroup radioGroupWork = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupWork == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it has no null check. A root that is not a
      // ConstraintLayout only fails here with a ClassCastException, after all earlier lookups have
      // succeeded.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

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

      id = R.id.tlChName;
      TextInputLayout tlChName = ViewBindings.findChildViewById(rootView, id);
      if (tlChName == null) {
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

      id = R.id.tlHowKnow;
      TextInputLayout tlHowKnow = ViewBindings.findChildViewById(rootView, id);
      if (tlHowKnow == null) {
        break missingId;
      }

      id = R.id.tlHowKnowOther;
      TextInputLayout tlHowKnowOther = ViewBindings.findChildViewById(rootView, id);
      if (tlHowKnowOther == null) {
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

      id = R.id.tvWork;
      AppCompatTextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required id resolved, so no constructor
      // argument is null.
      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root is cast again for the first argument. The same object also goes in as rootView2,
      // which is why getRoot and the public rootView field always agree.
      return new FragmentMmmMemberRegistrationBinding((ConstraintLayout) rootView, btnReset,
          btnSend, checkboxNews, checkboxNowTvC166Sub, checkboxNowTvSub, dropdownCountryCode,
          dropdownEducation, dropdownGender, dropdownHowKnow, dropdownIncome, dropdownLanguage,
          dropdownLivingArea, dropdownLivingDistrict, dropdownOccupation, dropdownYearRange,
          endGuideline, etBirthday, etChName, etEmail, etEnName, etHowKnowOther, etMobileNumber,
          etPassword, etReEnterPassword, binding_ivBgFmr, radioBtnWorkAdmiralty, radioBtnWorkTaikoo,
          radioGroupWork, rootView2, startGuideline, tlBirthday, tlChName, tlCountryCode, tlEducation,
          tlEmail, tlEnName, tlGender, tlHowKnow, tlHowKnowOther, tlIncome, tlLanguage, tlLivingArea,
          tlLivingDistrict, tlMobileNumber, tlOccupation, tlPassword, tlReEnterPassword,
          tlYearRange, tvWork, vBottom);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, so a layout lacking tlEmail gives "Missing required view with ID: " followed by the
    // app package and ":id/tlEmail".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch errors from bind or inflate catch
    // this type, not a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
