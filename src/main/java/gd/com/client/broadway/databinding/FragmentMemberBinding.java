/*
 * Holds direct references to every view in the member screen's layout so callers can work with
 * them without repeated id lookups. A caller gets an instance in one of two ways: inflate builds
 * the layout from R.layout.fragment_member and can attach it to a parent, while bind wraps a view
 * tree that already exists. Both paths end in bind, which looks up 34 child views by id in a fixed
 * order and fails on the first one that is absent. The object holds nothing beyond these final
 * references into one view tree, so a newly inflated tree needs a new binding.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import gd.com.client.broadway.R;

/**
 * Every field is final and set once by the private constructor. Instances come only from bind, so
 * callers never see a partially bound object.
 */
public final class FragmentMemberBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and returned through getRoot, which is the
   * method ViewBinding requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field is never null: bind does not construct the binding until this view, and every other
   * field below, has been found under the root.
   */
  @NonNull
  public final MaterialButton btnActivityLog;

  @NonNull
  public final FloatingActionButton btnInbox;

  @NonNull
  public final MaterialButton btnMyMovies;

  @NonNull
  public final MaterialButton btnMyWallet;

  @NonNull
  public final MaterialButton btnPrivileges;

  @NonNull
  public final FloatingActionButton btnQrCode;

  @NonNull
  public final MaterialButton btnRedeemNow;

  @NonNull
  public final MaterialButton btnRegisterAsPaidMembership;

  @NonNull
  public final MaterialButton btnRenewMembership;

  /**
   * Guidelines only position constraints, but they are bound like any other view, so removing one
   * from the layout makes bind fail.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoBc;

  @NonNull
  public final View line;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView tvCinemaMember;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberBc;

  @NonNull
  public final TextView tvMemberExpiry;

  @NonNull
  public final TextView tvMemberExpiryDate;

  @NonNull
  public final TextView tvMemberInSighExp;

  @NonNull
  public final TextView tvMemberInSighExpDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvPt;

  @NonNull
  public final AppCompatTextView tvSince;

  @NonNull
  public final AppCompatTextView tvUnreadCount;

  @NonNull
  public final ImageView viewCircle;

  @NonNull
  public final View viewDimmedPlane;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references. Toggling this
   * field therefore shows or hides those views together rather than one by one.
   */
  @NonNull
  public final Group viewGroupAmc;

  @NonNull
  public final Group viewGroupBc;

  @NonNull
  public final Group viewGroupBtnRedeem;

  @NonNull
  public final Group viewGroupMmm;

  @NonNull
  public final FrameLayout viewRedeemNow;

  /**
   * Private, so bind is the only way in. It performs no checks of its own and relies on bind
   * having found every argument.
   */
  private FragmentMemberBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnActivityLog, @NonNull FloatingActionButton btnInbox,
      @NonNull MaterialButton btnMyMovies, @NonNull MaterialButton btnMyWallet,
      @NonNull MaterialButton btnPrivileges, @NonNull FloatingActionButton btnQrCode,
      @NonNull MaterialButton btnRedeemNow, @NonNull MaterialButton btnRegisterAsPaidMembership,
      @NonNull MaterialButton btnRenewMembership, @NonNull Guideline endGuideline,
      @NonNull ImageView ivBackground, @NonNull ImageView ivLogo, @NonNull ImageView ivLogoBc,
      @NonNull View line, @NonNull Guideline startGuideline, @NonNull TextView tvCinemaMember,
      @NonNull TextView tvMember, @NonNull TextView tvMemberBc, @NonNull TextView tvMemberExpiry,
      @NonNull TextView tvMemberExpiryDate, @NonNull TextView tvMemberInSighExp,
      @NonNull TextView tvMemberInSighExpDate, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPoint, @NonNull AppCompatTextView tvPt,
      @NonNull AppCompatTextView tvSince, @NonNull AppCompatTextView tvUnreadCount,
      @NonNull ImageView viewCircle, @NonNull View viewDimmedPlane, @NonNull Group viewGroupAmc,
      @NonNull Group viewGroupBc, @NonNull Group viewGroupBtnRedeem, @NonNull Group viewGroupMmm,
      @NonNull FrameLayout viewRedeemNow) {
    // Plain assignments in parameter order. Adding a view means changing the field list, the
    // parameter list, this block and the call in bind together.
    this.rootView = rootView;
    this.btnActivityLog = btnActivityLog;
    this.btnInbox = btnInbox;
    this.btnMyMovies = btnMyMovies;
    this.btnMyWallet = btnMyWallet;
    this.btnPrivileges = btnPrivileges;
    this.btnQrCode = btnQrCode;
    this.btnRedeemNow = btnRedeemNow;
    this.btnRegisterAsPaidMembership = btnRegisterAsPaidMembership;
    this.btnRenewMembership = btnRenewMembership;
    this.endGuideline = endGuideline;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.ivLogoBc = ivLogoBc;
    this.line = line;
    this.startGuideline = startGuideline;
    this.tvCinemaMember = tvCinemaMember;
    this.tvMember = tvMember;
    this.tvMemberBc = tvMemberBc;
    this.tvMemberExpiry = tvMemberExpiry;
    this.tvMemberExpiryDate = tvMemberExpiryDate;
    this.tvMemberInSighExp = tvMemberInSighExp;
    this.tvMemberInSighExpDate = tvMemberInSighExpDate;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvPt = tvPt;
    this.tvSince = tvSince;
    this.tvUnreadCount = tvUnreadCount;
    this.viewCircle = viewCircle;
    this.viewDimmedPlane = viewDimmedPlane;
    this.viewGroupAmc = viewGroupAmc;
    this.viewGroupBc = viewGroupBc;
    this.viewGroupBtnRedeem = viewGroupBtnRedeem;
    this.viewGroupMmm = viewGroupMmm;
    this.viewRedeemNow = viewRedeemNow;
  }

  /**
   * Returns the scroll view that bind received, typed as NestedScrollView rather than plain View,
   * so callers get its scrolling methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. No container is available for deriving layout params and nothing is
   * attached, so the caller must add the returned root somewhere itself.
   */
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly.
   */
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // instead of the parent. Passing parent still lets the inflater build layout params that fit
    // that container. The root is attached manually below, which keeps the view handed to bind
    // equal to the scroll view.
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Labeled block: any failed lookup jumps past the return to the error code below, leaving id
    // equal to the resource id that was not found. Lookups after the failing one are never tried.
    missingId: {
      id = R.id.btnActivityLog;
      // findChildViewById searches below rootView and returns null when no descendant carries the
      // id. The result is cast to the declared type, so a view of another class with this id
      // throws ClassCastException here instead of reaching the null check.
      MaterialButton btnActivityLog = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityLog == null) {
        break missingId;
      }

      id = R.id.btnInbox;
      FloatingActionButton btnInbox = ViewBindings.findChildViewById(rootView, id);
      if (btnInbox == null) {
        break missingId;
      }

      id = R.id.btnMyMovies;
      MaterialButton btnMyMovies = ViewBindings.findChildViewById(rootView, id);
      if (btnMyMovies == null) {
        break missingId;
      }

      id = R.id.btnMyWallet;
      MaterialButton btnMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnMyWallet == null) {
        break missingId;
      }

      id = R.id.btnPrivileges;
      MaterialButton btnPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivileges == null) {
        break missingId;
      }

      id = R.id.btnQrCode;
      FloatingActionButton btnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCode == null) {
        break missingId;
      }

      id = R.id.btnRedeemNow;
      MaterialButton btnRedeemNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemNow == null) {
        break missingId;
      }

      id = R.id.btnRegisterAsPaidMembership;
      MaterialButton btnRegisterAsPaidMembership = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterAsPaidMembership == null) {
        break missingId;
      }

      id = R.id.btnRenewMembership;
      MaterialButton btnRenewMembership = ViewBindings.findChildViewById(rootView, id);
      if (btnRenewMembership == null) {
        break missingId;
      }

      // Checks run in this fixed sequence, so when several ids are absent only the first in this
      // order is reported. For example, if both btnInbox and tvName are missing, the exception
      // names btnInbox.
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoBc;
      ImageView ivLogoBc = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBc == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tvCinemaMember;
      TextView tvCinemaMember = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaMember == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMemberBc;
      TextView tvMemberBc = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBc == null) {
        break missingId;
      }

      id = R.id.tvMemberExpiry;
      TextView tvMemberExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberExpiry == null) {
        break missingId;
      }

      id = R.id.tvMemberExpiryDate;
      TextView tvMemberExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvMemberInSighExp;
      TextView tvMemberInSighExp = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberInSighExp == null) {
        break missingId;
      }

      id = R.id.tvMemberInSighExpDate;
      TextView tvMemberInSighExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberInSighExpDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPt;
      AppCompatTextView tvPt = ViewBindings.findChildViewById(rootView, id);
      if (tvPt == null) {
        break missingId;
      }

      id = R.id.tvSince;
      AppCompatTextView tvSince = ViewBindings.findChildViewById(rootView, id);
      if (tvSince == null) {
        break missingId;
      }

      id = R.id.tvUnreadCount;
      AppCompatTextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.viewCircle;
      ImageView viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      id = R.id.viewDimmedPlane;
      View viewDimmedPlane = ViewBindings.findChildViewById(rootView, id);
      if (viewDimmedPlane == null) {
        break missingId;
      }

      // A Group is itself a View placed in the layout, so it is looked up the same way. Its
      // absence fails the bind exactly as a missing button would.
      id = R.id.viewGroupAmc;
      Group viewGroupAmc = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupAmc == null) {
        break missingId;
      }

      id = R.id.viewGroupBc;
      Group viewGroupBc = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupBc == null) {
        break missingId;
      }

      id = R.id.viewGroupBtnRedeem;
      Group viewGroupBtnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupBtnRedeem == null) {
        break missingId;
      }

      id = R.id.viewGroupMmm;
      Group viewGroupMmm = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupMmm == null) {
        break missingId;
      }

      id = R.id.viewRedeemNow;
      FrameLayout viewRedeemNow = ViewBindings.findChildViewById(rootView, id);
      if (viewRedeemNow == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded. The cast assumes the root passed in is a
      // NestedScrollView; calling bind on another view type that holds the same child ids throws
      // ClassCastException at this point.
      return new FragmentMemberBinding((NestedScrollView) rootView, btnActivityLog, btnInbox,
          btnMyMovies, btnMyWallet, btnPrivileges, btnQrCode, btnRedeemNow,
          btnRegisterAsPaidMembership, btnRenewMembership, endGuideline, ivBackground, ivLogo,
          ivLogoBc, line, startGuideline, tvCinemaMember, tvMember, tvMemberBc, tvMemberExpiry,
          tvMemberExpiryDate, tvMemberInSighExp, tvMemberInSighExpDate, tvName, tvPoint, tvPt,
          tvSince, tvUnreadCount, viewCircle, viewDimmedPlane, viewGroupAmc, viewGroupBc,
          viewGroupBtnRedeem, viewGroupMmm, viewRedeemNow);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the package:type/entry form, such as gd.com.client.broadway:id/btnInbox, so the message
    // names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets every public field keep its NonNull promise. Both
    // inflate overloads pass this exception to their caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
