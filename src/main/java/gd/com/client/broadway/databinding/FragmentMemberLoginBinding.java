/*
 * Wraps the member login screen's layout so that its views are reached through typed fields
 * instead of repeated ID lookups. A caller either inflates the layout through one of the inflate
 * methods or hands an existing view tree to bind. Both paths end in bind, which finds each
 * required child by ID, stops at the first one that is absent, and otherwise passes all of them to
 * the private constructor. The resulting object holds only final references, so nothing in it
 * changes after construction.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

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

/**
 * Every public field is non-null once an instance exists, because the only constructor is private
 * and bind calls it only after each lookup has succeeded.
 */
public final class FragmentMemberLoginBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot hands this back typed as ConstraintLayout rather than as a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFbLogin;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnTouchId;

  /**
   * Guidelines are invisible ConstraintLayout helpers that other views are positioned against;
   * they are bound like any other child, so removing one from the layout makes bind fail.
   */
  @NonNull
  public final Guideline endGuideline;

  /**
   * Both this edit text and its surrounding TextInputLayout (tlPassword) are bound, because
   * findChildViewById calls findViewById on each child and so also reaches views nested inside
   * other children.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUsername;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so one call can show or hide a set of views together.
   */
  @NonNull
  public final Group groupBc;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivLogoBc;

  @NonNull
  public final ImageView ivLogoMmm;

  @NonNull
  public final View line;

  @NonNull
  public final View line0;

  @NonNull
  public final View line2;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceHeader;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextInputLayout tlUsername;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvGotOtherQuestion;

  @NonNull
  public final AppCompatTextView tvOr;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleBc;

  @NonNull
  public final AppCompatTextView tvTitleMemberLogin;

  @NonNull
  public final AppCompatTextView vAccountActivated;

  @NonNull
  public final View vBottom;

  @NonNull
  public final Group vGroupFbLogin;

  /**
   * Same object as rootView, exposed publicly under this name; bind fills it by casting the root
   * rather than by searching for a child.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Only stores the references it is given; all checking happens in bind before this runs, and the
   * argument order must match the order in which bind passes them.
   */
  private FragmentMemberLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFbLogin, @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnTouchId, @NonNull Guideline endGuideline,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etUsername,
      @NonNull Group groupBc, @NonNull ImageView ivBackground, @NonNull ImageView ivFb,
      @NonNull ImageView ivLogoBc, @NonNull ImageView ivLogoMmm, @NonNull View line,
      @NonNull View line0, @NonNull View line2, @NonNull Space space,
      @NonNull Space spaceHeader, @NonNull Guideline startGuideline,
      @NonNull TextInputLayout tlPassword, @NonNull TextInputLayout tlUsername,
      @NonNull AppCompatTextView tvForgotPassword, @NonNull AppCompatTextView tvGotOtherQuestion,
      @NonNull AppCompatTextView tvOr, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleBc, @NonNull AppCompatTextView tvTitleMemberLogin,
      @NonNull AppCompatTextView vAccountActivated, @NonNull View vBottom,
      @NonNull Group vGroupFbLogin, @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.btnFbLogin = btnFbLogin;
    this.btnLogin = btnLogin;
    this.btnTouchId = btnTouchId;
    this.endGuideline = endGuideline;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.groupBc = groupBc;
    this.ivBackground = ivBackground;
    this.ivFb = ivFb;
    this.ivLogoBc = ivLogoBc;
    this.ivLogoMmm = ivLogoMmm;
    this.line = line;
    this.line0 = line0;
    this.line2 = line2;
    this.space = space;
    this.spaceHeader = spaceHeader;
    this.startGuideline = startGuideline;
    this.tlPassword = tlPassword;
    this.tlUsername = tlUsername;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGotOtherQuestion = tvGotOtherQuestion;
    this.tvOr = tvOr;
    this.tvTitle = tvTitle;
    this.tvTitleBc = tvTitleBc;
    this.tvTitleMemberLogin = tvTitleMemberLogin;
    this.vAccountActivated = vAccountActivated;
    this.vBottom = vBottom;
    this.vGroupFbLogin = vGroupFbLogin;
    this.viewRoot = viewRoot;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout parameters from, so the root's
   * layout attributes from the file are not applied and the root is attached nowhere.
   */
  @NonNull
  public static FragmentMemberLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the inflater can create layout parameters suited to it, but
    // attaching is always deferred: false here, then addView below only when asked.
    View root = inflater.inflate(R.layout.fragment_member_login, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether the root was attached or not, the same checks in bind run on the freshly inflated
    // tree.
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout. Lookups run in field order and the
   * first missing ID ends the search, so a tree lacking both btnLogin and tvOr reports only
   * btnLogin.
   */
  @NonNull
  public static FragmentMemberLoginBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID, which is then reported.
    int id;
    missingId: {
      // The ID is stored before the lookup so that, if the lookup fails, id still names the view
      // that was not found when control reaches the report after the block.
      id = R.id.btnFbLogin;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when the ID is absent; the result takes the declared variable
      // type, so a view of another class under this ID fails here with a ClassCastException.
      MaterialButton btnFbLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFbLogin == null) {
        // Breaking leaves the labelled block entirely, skipping every later lookup and the return,
        // and lands on the error report below.
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnTouchId;
      MaterialButton btnTouchId = ViewBindings.findChildViewById(rootView, id);
      if (btnTouchId == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.groupBc;
      Group groupBc = ViewBindings.findChildViewById(rootView, id);
      if (groupBc == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivFb;
      ImageView ivFb = ViewBindings.findChildViewById(rootView, id);
      if (ivFb == null) {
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

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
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

      id = R.id.tlPassword;
      TextInputLayout tlPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlPassword == null) {
        break missingId;
      }

      id = R.id.tlUsername;
      TextInputLayout tlUsername = ViewBindings.findChildViewById(rootView, id);
      if (tlUsername == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      AppCompatTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvGotOtherQuestion;
      AppCompatTextView tvGotOtherQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvGotOtherQuestion == null) {
        break missingId;
      }

      id = R.id.tvOr;
      AppCompatTextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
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

      id = R.id.vAccountActivated;
      AppCompatTextView vAccountActivated = ViewBindings.findChildViewById(rootView, id);
      if (vAccountActivated == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vGroupFbLogin;
      Group vGroupFbLogin = ViewBindings.findChildViewById(rootView, id);
      if (vGroupFbLogin == null) {
        break missingId;
      }

      // The root is not looked up; it is the argument itself cast to ConstraintLayout, which
      // throws a ClassCastException if the tree's root is any other type.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      // Reached only when all 28 lookups returned non-null; rootView is passed both as the private
      // root and as viewRoot.
      return new FragmentMemberLoginBinding((ConstraintLayout) rootView, btnFbLogin, btnLogin,
          btnTouchId, endGuideline, etPassword, etUsername, groupBc, ivBackground, ivFb, ivLogoBc,
          ivLogoMmm, line, line0, line2, space, spaceHeader, startGuideline, tlPassword, tlUsername,
          tvForgotPassword, tvGotOtherQuestion, tvOr, tvTitle, tvTitleBc, tvTitleMemberLogin,
          vAccountActivated, vBottom, vGroupFbLogin, viewRoot);
    }
    // Turns the numeric ID left in id into its full resource name (package, type and entry, ending
    // in id/btnLogin for the example above), so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException; it fires whenever the layout file lacks a view that this
    // class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
