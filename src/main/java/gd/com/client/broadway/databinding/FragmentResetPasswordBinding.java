/*
 * Binds the views of the reset-password fragment layout into one object, with a typed, non-null
 * field for each view. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up the nineteen required children by id in a fixed order and builds the instance only when
 * every one is found. The first missing id stops the search and is reported by its resource name.
 * The root must be a ConstraintLayout, since bind casts it.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gd.com.client.broadway.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, which
   * returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * A ConstraintLayout Group sets visibility for the views it references as one unit, yet its
   * lookup is still required like that of any visible view.
   */
  @NonNull
  public final Group groupBc;

  @NonNull
  public final ImageView ivLogoBc;

  @NonNull
  public final ImageView ivLogoMmm;

  @NonNull
  public final View line;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceHeader;

  @NonNull
  public final Guideline startGuideline;

  /**
   * tlSearch is the TextInputLayout wrapper and etSearch is the edit field, and both are bound
   * separately, so text comes from etSearch while hint or error display belongs to tlSearch.
   */
  @NonNull
  public final TextInputLayout tlSearch;

  @NonNull
  public final AppCompatTextView tvGotOtherQuestion;

  @NonNull
  public final AppCompatTextView tvResetPasswordSuccess;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleBc;

  @NonNull
  public final AppCompatTextView tvTitleMemberLogin;

  @NonNull
  public final AppCompatTextView tvTitleResetPassword;

  @NonNull
  public final View vBottom;

  /**
   * A ViewFlipper shows one child at a time; nothing here chooses which child that is.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores the references without checks.
   */
  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnReset, @NonNull Guideline endGuideline,
      @NonNull TextInputEditText etSearch, @NonNull Group groupBc, @NonNull ImageView ivLogoBc,
      @NonNull ImageView ivLogoMmm, @NonNull View line, @NonNull Space space,
      @NonNull Space spaceHeader, @NonNull Guideline startGuideline,
      @NonNull TextInputLayout tlSearch, @NonNull AppCompatTextView tvGotOtherQuestion,
      @NonNull AppCompatTextView tvResetPasswordSuccess, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleBc, @NonNull AppCompatTextView tvTitleMemberLogin,
      @NonNull AppCompatTextView tvTitleResetPassword, @NonNull View vBottom,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.endGuideline = endGuideline;
    this.etSearch = etSearch;
    this.groupBc = groupBc;
    this.ivLogoBc = ivLogoBc;
    this.ivLogoMmm = ivLogoMmm;
    this.line = line;
    this.space = space;
    this.spaceHeader = spaceHeader;
    this.startGuideline = startGuideline;
    this.tlSearch = tlSearch;
    this.tvGotOtherQuestion = tvGotOtherQuestion;
    this.tvResetPasswordSuccess = tvResetPasswordSuccess;
    this.tvTitle = tvTitle;
    this.tvTitleBc = tvTitleBc;
    this.tvTitleMemberLogin = tvTitleMemberLogin;
    this.tvTitleResetPassword = tvTitleResetPassword;
    this.vBottom = vBottom;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Returns the same view that bind received, narrowed from View to ConstraintLayout by the cast
   * done there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so any layout params declared on the root in
   * XML are not turned into real params by a parent.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets layout params from it, but always with
   * attachToRoot false, so the inflater returns the layout root and not parent, which bind needs.
   * Attaching is done by hand with addView, so a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path below, with id
    // still holding the id being looked up; reaching the return inside means all lookups
    // succeeded.
    missingId: {
      id = R.id.btnReset;
      // A null result sends control to the error path, while a view of the wrong type fails the
      // implicit generic cast with ClassCastException instead.
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.groupBc;
      Group groupBc = ViewBindings.findChildViewById(rootView, id);
      if (groupBc == null) {
        break missingId;
      }

      id = R.id.ivLogoBc;
      ImageView ivLogoBc = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBc == null) {
        break missingId;
      }

      id = R.id.ivLogoMmm;
      ImageView ivLogoMmm = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoMmm == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spaceHeader;
      Space spaceHeader = ViewBindings.findChildViewById(rootView, id);
      if (spaceHeader == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tlSearch;
      TextInputLayout tlSearch = ViewBindings.findChildViewById(rootView, id);
      if (tlSearch == null) {
        break missingId;
      }

      id = R.id.tvGotOtherQuestion;
      AppCompatTextView tvGotOtherQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvGotOtherQuestion == null) {
        break missingId;
      }

      id = R.id.tvResetPasswordSuccess;
      AppCompatTextView tvResetPasswordSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPasswordSuccess == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBc;
      AppCompatTextView tvTitleBc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBc == null) {
        break missingId;
      }

      id = R.id.tvTitleMemberLogin;
      AppCompatTextView tvTitleMemberLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMemberLogin == null) {
        break missingId;
      }

      id = R.id.tvTitleResetPassword;
      AppCompatTextView tvTitleResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleResetPassword == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Lookup order only decides which id is reported when several are absent, because only the
      // first failure is seen.
      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, and a different root type throws
      // ClassCastException here even after all child lookups passed. The arguments follow
      // constructor order, so reordering one side means changing the other.
      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, btnReset, endGuideline,
          etSearch, groupBc, ivLogoBc, ivLogoMmm, line, space, spaceHeader, startGuideline, tlSearch,
          tvGotOtherQuestion, tvResetPasswordSuccess, tvTitle, tvTitleBc, tvTitleMemberLogin,
          tvTitleResetPassword, vBottom, viewFlipper);
    }
    // Turns the numeric id into its full resource name for the message. For example, if tlSearch
    // were absent, the first ten lookups pass, id is left at R.id.tlSearch, and the message ends
    // with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so callers never hold a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
