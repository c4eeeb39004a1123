/*
 * Binds the dialog_redeem_coupon layout's nine views to final fields, including a MaterialButton
 * and a PinView from their libraries. The inflate overloads produce the view tree and delegate to
 * bind. bind finds each view by id in declaration order and constructs the binding only when all
 * are present; otherwise it throws a NullPointerException with the missing id's resource name.
 * Callers then work with the fields directly and place the tree via getRoot.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

/**
 * Only bind can create an instance, and every field is fixed once it does.
 */
public final class DialogRedeemCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnClose;

  /**
   * The lookup result is assigned to the declared type, so the layout element for btnSubmit must
   * be a MaterialButton, and likewise PinView and Space below, or a ClassCastException occurs
   * during bind.
   */
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final Space space;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the references exactly as bind found them and does no validation of its own.
   */
  private DialogRedeemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull View btnClose,
      @NonNull MaterialButton btnSubmit, @NonNull Guideline endGuideline,
      @NonNull PinView pinView, @NonNull Space space, @NonNull Guideline startGuideline,
      @NonNull TextView tvError, @NonNull TextView tvSubText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.endGuideline = endGuideline;
    this.pinView = pinView;
    this.space = space;
    this.startGuideline = startGuideline;
    this.tvError = tvError;
    this.tvSubText = tvSubText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the caller must attach the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent because it is passed here, but attaching waits for
    // attachToParent; passing true together with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_redeem_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, a layout missing pinView exits here with id set
    // to R.id.pinView, and space through tvTitle are never checked.
    missingId: {
      id = R.id.btnClose;
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this point means all nine views were found; the root cast still needs a
      // ConstraintLayout root.
      return new DialogRedeemCouponBinding((ConstraintLayout) rootView, btnClose, btnSubmit,
          endGuideline, pinView, space, startGuideline, tvError, tvSubText, tvTitle);
    }
    // The numeric id of the failed lookup becomes a package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
