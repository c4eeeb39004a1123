/*
 * Binds the confirm-registration layout to typed fields so callers can reach its confirm button,
 * text views, dividers, guidelines, visibility groups and three image-header sub-bindings without
 * repeated id lookups. Callers either use inflate, which inflates the layout and hands its root to
 * bind, or call bind on a root they already have. bind looks up every required view by id in a
 * fixed order and wraps the three header views in their own binding objects. It then passes
 * everything to the private constructor. The first id that cannot be found stops the lookup and is
 * reported by resource name in a NullPointerException, so an instance exists only when every view
 * was found.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

/**
 * An instance can only come from bind, directly or through inflate, and bind returns only after
 * every lookup has succeeded, so no field of a returned instance is null.
 */
public final class FragmentConfirmRegistrationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the given root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * A Guideline draws nothing; it is a positioning anchor. Moving it at runtime moves every view
   * constrained to it, which is the only use a reference to it has.
   */
  @NonNull
  public final Guideline endGuideline;

  /**
   * A ConstraintLayout Group shares its visibility with all the views it references. Setting
   * visibility on this field, or on any vGroup field, shows or hides a whole section at once
   * instead of each text view separately.
   */
  @NonNull
  public final Group groupAmc;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvBirthdayTitle;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEnsureEmailCorrect;

  @NonNull
  public final AppCompatTextView tvFamilyName;

  @NonNull
  public final AppCompatTextView tvFamilyNameTitle;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvGenderTitle;

  @NonNull
  public final AppCompatTextView tvGivenName;

  @NonNull
  public final AppCompatTextView tvGivenNameTitle;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvMobileFree;

  @NonNull
  public final AppCompatTextView tvMobileFreeTitle;

  @NonNull
  public final AppCompatTextView tvMobileTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameCh;

  @NonNull
  public final AppCompatTextView tvNameChTitle;

  @NonNull
  public final AppCompatTextView tvNameEnTitle;

  @NonNull
  public final AppCompatTextView tvPleaseConfirm;

  @NonNull
  public final View vBottom;

  @NonNull
  public final Group vGroupAddress;

  @NonNull
  public final Group vGroupBirthday;

  @NonNull
  public final Group vGroupChName;

  @NonNull
  public final Group vGroupEnName;

  @NonNull
  public final Group vGroupFamilyName;

  @NonNull
  public final Group vGroupGender;

  @NonNull
  public final Group vGroupGivenName;

  @NonNull
  public final Group vGroupMobile;

  @NonNull
  public final Group vGroupMobileFree;

  /**
   * These three fields hold nested binding objects, not views. bind finds each header view by id
   * and wraps it with that header binding's own bind. Reach the header's children through these
   * objects and the header view itself through their getRoot.
   */
  @NonNull
  public final ViewImageHeaderAmcBinding viewHeaderAmc;

  @NonNull
  public final ViewImageHeaderBcBinding viewHeaderBc;

  @NonNull
  public final ViewImageHeaderMmmBinding viewHeaderMmm;

  /**
   * Only bind calls this constructor. Many arguments share a type, for example the
   * AppCompatTextViews and the Groups, so a swapped pair in bind's call would still compile but
   * would put the wrong view in a field; the argument order must follow the parameter list
   * exactly.
   */
  private FragmentConfirmRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull View divider, @NonNull View divider2,
      @NonNull Guideline endGuideline, @NonNull Group groupAmc, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAddressTitle, @NonNull AppCompatTextView tvBirthday,
      @NonNull AppCompatTextView tvBirthdayTitle, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvEnsureEmailCorrect, @NonNull AppCompatTextView tvFamilyName,
      @NonNull AppCompatTextView tvFamilyNameTitle, @NonNull AppCompatTextView tvGender,
      @NonNull AppCompatTextView tvGenderTitle, @NonNull AppCompatTextView tvGivenName,
      @NonNull AppCompatTextView tvGivenNameTitle, @NonNull AppCompatTextView tvMobile,
      @NonNull AppCompatTextView tvMobileFree, @NonNull AppCompatTextView tvMobileFreeTitle,
      @NonNull AppCompatTextView tvMobileTitle, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNameCh, @NonNull AppCompatTextView tvNameChTitle,
      @NonNull AppCompatTextView tvNameEnTitle, @NonNull AppCompatTextView tvPleaseConfirm,
      @NonNull View vBottom, @NonNull Group vGroupAddress, @NonNull Group vGroupBirthday,
      @NonNull Group vGroupChName, @NonNull Group vGroupEnName, @NonNull Group vGroupFamilyName,
      @NonNull Group vGroupGender, @NonNull Group vGroupGivenName, @NonNull Group vGroupMobile,
      @NonNull Group vGroupMobileFree, @NonNull ViewImageHeaderAmcBinding viewHeaderAmc,
      @NonNull ViewImageHeaderBcBinding viewHeaderBc,
      @NonNull ViewImageHeaderMmmBinding viewHeaderMmm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.divider2 = divider2;
    this.endGuideline = endGuideline;
    this.groupAmc = groupAmc;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvEmail = tvEmail;
    this.tvEnsureEmailCorrect = tvEnsureEmailCorrect;
    this.tvFamilyName = tvFamilyName;
    this.tvFamilyNameTitle = tvFamilyNameTitle;
    this.tvGender = tvGender;
    this.tvGenderTitle = tvGenderTitle;
    this.tvGivenName = tvGivenName;
    this.tvGivenNameTitle = tvGivenNameTitle;
    this.tvMobile = tvMobile;
    this.tvMobileFree = tvMobileFree;
    this.tvMobileFreeTitle = tvMobileFreeTitle;
    this.tvMobileTitle = tvMobileTitle;
    this.tvName = tvName;
    this.tvNameCh = tvNameCh;
    this.tvNameChTitle = tvNameChTitle;
    this.tvNameEnTitle = tvNameEnTitle;
    this.tvPleaseConfirm = tvPleaseConfirm;
    this.vBottom = vBottom;
    this.vGroupAddress = vGroupAddress;
    this.vGroupBirthday = vGroupBirthday;
    this.vGroupChName = vGroupChName;
    this.vGroupEnName = vGroupEnName;
    this.vGroupFamilyName = vGroupFamilyName;
    this.vGroupGender = vGroupGender;
    this.vGroupGivenName = vGroupGivenName;
    this.vGroupMobile = vGroupMobile;
    this.vGroupMobileFree = vGroupMobileFree;
    this.viewHeaderAmc = viewHeaderAmc;
    this.viewHeaderBc = viewHeaderBc;
    this.viewHeaderMmm = viewHeaderMmm;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, that is, the top of the inflated
   * hierarchy the caller displays or adds to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then builds no layout params from the root's layout
   * attributes, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentConfirmRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies the layout params for the root. Attachment happens
   * solely through the explicit addView below, so parent must be non-null whenever attachToParent
   * is true, or addView fails with a NullPointerException.
   */
  @NonNull
  public static FragmentConfirmRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent. bind
    // needs that root to search beneath it for this layout's ids.
    View root = inflater.inflate(R.layout.fragment_confirm_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If an id is missing, the exception is thrown even though the
    // root was already added to parent.
    return bind(root);
  }

  /**
   * Searches beneath rootView for each required id in the order written below. rootView must be
   * this layout's ConstraintLayout root, because the cast at the end throws ClassCastException for
   * any other root type.
   */
  @NonNull
  public static FragmentConfirmRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the labeled block.
    int id;
    // Reaching the end of the block without returning means a lookup failed; each break skips the
    // return and goes to the error path with id still set. For example, if divider2 is absent,
    // btnConfirm and divider are found, id holds R.id.divider2, and the exception names that id.
    // Views after it are never checked, so only the first missing id is ever reported.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById is generic and its result is cast to the declared type on assignment. A
      // view that has the right id but a different class fails here with ClassCastException rather
      // than reaching the null check.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.groupAmc;
      Group groupAmc = ViewBindings.findChildViewById(rootView, id);
      if (groupAmc == null) {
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

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      AppCompatTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvBirthdayTitle;
      AppCompatTextView tvBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEnsureEmailCorrect;
      AppCompatTextView tvEnsureEmailCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsureEmailCorrect == null) {
        break missingId;
      }

      id = R.id.tvFamilyName;
      AppCompatTextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tvFamilyNameTitle;
      AppCompatTextView tvFamilyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyNameTitle == null) {
        break missingId;
      }

      id = R.id.tvGender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGenderTitle;
      AppCompatTextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tvGivenName;
      AppCompatTextView tvGivenName = ViewBindings.findChildViewById(rootView, id);
      if (tvGivenName == null) {
        break missingId;
      }

      id = R.id.tvGivenNameTitle;
      AppCompatTextView tvGivenNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGivenNameTitle == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvMobileFree;
      AppCompatTextView tvMobileFree = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileFree == null) {
        break missingId;
      }

      id = R.id.tvMobileFreeTitle;
      AppCompatTextView tvMobileFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileFreeTitle == null) {
        break missingId;
      }

      id = R.id.tvMobileTitle;
      AppCompatTextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameCh;
      AppCompatTextView tvNameCh = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCh == null) {
        break missingId;
      }

      id = R.id.tvNameChTitle;
      AppCompatTextView tvNameChTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameChTitle == null) {
        break missingId;
      }

      id = R.id.tvNameEnTitle;
      AppCompatTextView tvNameEnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEnTitle == null) {
        break missingId;
      }

      id = R.id.tvPleaseConfirm;
      AppCompatTextView tvPleaseConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseConfirm == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vGroupAddress;
      Group vGroupAddress = ViewBindings.findChildViewById(rootView, id);
      if (vGroupAddress == null) {
        break missingId;
      }

      id = R.id.vGroupBirthday;
      Group vGroupBirthday = ViewBindings.findChildViewById(rootView, id);
      if (vGroupBirthday == null) {
        break missingId;
      }

      id = R.id.vGroupChName;
      Group vGroupChName = ViewBindings.findChildViewById(rootView, id);
      if (vGroupChName == null) {
        break missingId;
      }

      id = R.id.vGroupEnName;
      Group vGroupEnName = ViewBindings.findChildViewById(rootView, id);
      if (vGroupEnName == null) {
        break missingId;
      }

      id = R.id.vGroupFamilyName;
      Group vGroupFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (vGroupFamilyName == null) {
        break missingId;
      }

      id = R.id.vGroupGender;
      Group vGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (vGroupGender == null) {
        break missingId;
      }

      id = R.id.vGroupGivenName;
      Group vGroupGivenName = ViewBindings.findChildViewById(rootView, id);
      if (vGroupGivenName == null) {
        break missingId;
      }

      id = R.id.vGroupMobile;
      Group vGroupMobile = ViewBindings.findChildViewById(rootView, id);
      if (vGroupMobile == null) {
        break missingId;
      }

      id = R.id.vGroupMobileFree;
      Group vGroupMobileFree = ViewBindings.findChildViewById(rootView, id);
      if (vGroupMobileFree == null) {
        break missingId;
      }

      id = R.id.viewHeaderAmc;
      // Found as a plain View, because this field is then handed to the header binding rather than
      // stored directly.
      View viewHeaderAmc = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderAmc == null) {
        break missingId;
      }
      // Delegates to ViewImageHeaderAmcBinding.bind, with the found header view as its root. The
      // same pattern follows for the other two headers, and each nested bind runs only after its
      // header view was found.
      ViewImageHeaderAmcBinding binding_viewHeaderAmc = ViewImageHeaderAmcBinding.bind(viewHeaderAmc);

      id = R.id.viewHeaderBc;
      View viewHeaderBc = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderBc == null) {
        break missingId;
      }
      ViewImageHeaderBcBinding binding_viewHeaderBc = ViewImageHeaderBcBinding.bind(viewHeaderBc);

      id = R.id.viewHeaderMmm;
      View viewHeaderMmm = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderMmm == null) {
        break missingId;
      }
      ViewImageHeaderMmmBinding binding_viewHeaderMmm = ViewImageHeaderMmmBinding.bind(viewHeaderMmm);

      // All locals are non-null here, which matches the @NonNull fields. The cast is why rootView
      // must be a ConstraintLayout.
      return new FragmentConfirmRegistrationBinding((ConstraintLayout) rootView, btnConfirm, divider,
          divider2, endGuideline, groupAmc, startGuideline, topGuideline, tvAddress, tvAddressTitle,
          tvBirthday, tvBirthdayTitle, tvEmail, tvEnsureEmailCorrect, tvFamilyName, tvFamilyNameTitle,
          tvGender, tvGenderTitle, tvGivenName, tvGivenNameTitle, tvMobile, tvMobileFree,
          tvMobileFreeTitle, tvMobileTitle, tvName, tvNameCh, tvNameChTitle, tvNameEnTitle,
          tvPleaseConfirm, vBottom, vGroupAddress, vGroupBirthday, vGroupChName, vGroupEnName,
          vGroupFamilyName, vGroupGender, vGroupGivenName, vGroupMobile, vGroupMobileFree,
          binding_viewHeaderAmc, binding_viewHeaderBc, binding_viewHeaderMmm);
    }
    // Converts the numeric id of the failed lookup into its package:type/name resource name for
    // the message. getResourceName throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Including the resource name lets the layout entry that failed be identified from the
    // exception message alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
