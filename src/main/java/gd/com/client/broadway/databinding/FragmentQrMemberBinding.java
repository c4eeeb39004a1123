/*
 * Inflates or wraps the fragment_qr_member layout and keeps typed references to its thirty-one
 * required views: eight guidelines, seven images, nine text views, a button, three plain line
 * views, a nested ConstraintLayout, a RecyclerView and a VideoView. Both inflate overloads end in
 * bind, which looks up each id under the root in a fixed order, breaks out at the first absent one
 * and throws a NullPointerException naming it. Otherwise bind hands every view to the private
 * constructor, so each public field of a built instance is non-null. The class only stores
 * references and sets no content on the views.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

/**
 * Final, with a private constructor, so instances come only from bind or the inflate overloads
 * that call it.
 */
public final class FragmentQrMemberBinding implements ViewBinding {
  /**
   * Outer root given to bind; constraintCard is a separate ConstraintLayout found among its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final Guideline centerVerticalGuideline;

  /**
   * Found by id like the other views; the lookups after it still search from rootView, so views
   * inside or outside this card are found alike.
   */
  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline endMainGuideline;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivLogoCinemaHk;

  @NonNull
  public final AppCompatImageView ivQrCode;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under this id; line2 and line3
   * work the same way.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Only the view reference; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPointsDetails;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startMainGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AppCompatTextView tvExpireDate;

  @NonNull
  public final TextView tvMemberBc;

  @NonNull
  public final AppCompatTextView tvMemberIdName;

  @NonNull
  public final AppCompatTextView tvMemberIdValue;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvShowThis;

  @NonNull
  public final AppCompatTextView tvShowThisCinemaHk;

  @NonNull
  public final AppCompatTextView tvTotalPointsName;

  @NonNull
  public final AppCompatTextView tvTotalPointsValue;

  /**
   * Only the reference; no video source is set and playback is not started in this class.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Stores references without checks; the argument list in bind must follow this order, since
   * eight parameters are Guidelines and many are AppCompatTextViews, so a swapped pair still
   * compiles but fills the wrong field.
   */
  private FragmentQrMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnRefresh,
      @NonNull Guideline centerVerticalGuideline, @NonNull ConstraintLayout constraintCard,
      @NonNull Guideline endGuideline, @NonNull Guideline endMainGuideline,
      @NonNull Guideline horizontalGuideline, @NonNull ImageView ivBackground,
      @NonNull ImageView ivBorder, @NonNull ImageView ivClose, @NonNull ImageView ivImg,
      @NonNull ImageView ivLogo, @NonNull AppCompatImageView ivLogoCinemaHk,
      @NonNull AppCompatImageView ivQrCode, @NonNull View line, @NonNull View line2,
      @NonNull View line3, @NonNull RecyclerView rvPointsDetails, @NonNull Guideline startGuideline,
      @NonNull Guideline startMainGuideline, @NonNull Guideline topGuideline,
      @NonNull AppCompatTextView tvExpireDate, @NonNull TextView tvMemberBc,
      @NonNull AppCompatTextView tvMemberIdName, @NonNull AppCompatTextView tvMemberIdValue,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvShowThis,
      @NonNull AppCompatTextView tvShowThisCinemaHk, @NonNull AppCompatTextView tvTotalPointsName,
      @NonNull AppCompatTextView tvTotalPointsValue, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnRefresh = btnRefresh;
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.constraintCard = constraintCard;
    this.endGuideline = endGuideline;
    this.endMainGuideline = endMainGuideline;
    this.horizontalGuideline = horizontalGuideline;
    this.ivBackground = ivBackground;
    this.ivBorder = ivBorder;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivLogo = ivLogo;
    this.ivLogoCinemaHk = ivLogoCinemaHk;
    this.ivQrCode = ivQrCode;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.rvPointsDetails = rvPointsDetails;
    this.startGuideline = startGuideline;
    this.startMainGuideline = startMainGuideline;
    this.topGuideline = topGuideline;
    this.tvExpireDate = tvExpireDate;
    this.tvMemberBc = tvMemberBc;
    this.tvMemberIdName = tvMemberIdName;
    this.tvMemberIdValue = tvMemberIdValue;
    this.tvName = tvName;
    this.tvShowThis = tvShowThis;
    this.tvShowThisCinemaHk = tvShowThisCinemaHk;
    this.tvTotalPointsName = tvTotalPointsName;
    this.tvTotalPointsValue = tvTotalPointsValue;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from one and the caller has to attach
   * it.
   */
  @NonNull
  public static FragmentQrMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent rather than the
    // inflated layout; passing parent still lets the root's layout params be built for it before
    // it is added below.
    View root = inflater.inflate(R.layout.fragment_qr_member, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQrMemberBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it holds the id of the view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks to the throw below; only when all thirty-one lookups
    // succeed does control reach the return.
    missingId: {
      id = R.id.bottomGuideline;
      // findChildViewById walks the children of rootView and searches each subtree, so rootView's
      // own id is never matched; it returns null when nothing has the id, and a view of a
      // different class under the id makes the assignment throw ClassCastException.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.centerVerticalGuideline;
      Guideline centerVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.endMainGuideline;
      Guideline endMainGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endMainGuideline == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoCinemaHk;
      AppCompatImageView ivLogoCinemaHk = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoCinemaHk == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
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

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // The check order decides the error: with rvPointsDetails and videoView both absent, the
      // break happens here at the eighteenth lookup, the message names rvPointsDetails, and
      // videoView is never searched.
      id = R.id.rvPointsDetails;
      RecyclerView rvPointsDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPointsDetails == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.startMainGuideline;
      Guideline startMainGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startMainGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      AppCompatTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvMemberBc;
      TextView tvMemberBc = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBc == null) {
        break missingId;
      }

      id = R.id.tvMemberIdName;
      AppCompatTextView tvMemberIdName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberIdName == null) {
        break missingId;
      }

      id = R.id.tvMemberIdValue;
      AppCompatTextView tvMemberIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberIdValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShowThis;
      AppCompatTextView tvShowThis = ViewBindings.findChildViewById(rootView, id);
      if (tvShowThis == null) {
        break missingId;
      }

      id = R.id.tvShowThisCinemaHk;
      AppCompatTextView tvShowThisCinemaHk = ViewBindings.findChildViewById(rootView, id);
      if (tvShowThisCinemaHk == null) {
        break missingId;
      }

      id = R.id.tvTotalPointsName;
      AppCompatTextView tvTotalPointsName = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPointsName == null) {
        break missingId;
      }

      id = R.id.tvTotalPointsValue;
      AppCompatTextView tvTotalPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPointsValue == null) {
        break missingId;
      }

      // Last of the thirty-one lookups; getting past it means none broke out.
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout,
      // which lets getRoot return that type.
      return new FragmentQrMemberBinding((ConstraintLayout) rootView, bottomGuideline, btnRefresh,
          centerVerticalGuideline, constraintCard, endGuideline, endMainGuideline,
          horizontalGuideline, ivBackground, ivBorder, ivClose, ivImg, ivLogo, ivLogoCinemaHk,
          ivQrCode, line, line2, line3, rvPointsDetails, startGuideline, startMainGuideline,
          topGuideline, tvExpireDate, tvMemberBc, tvMemberIdName, tvMemberIdValue, tvName,
          tvShowThis, tvShowThisCinemaHk, tvTotalPointsName, tvTotalPointsValue, videoView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced; its message carries
    // the resource name of the first view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
