/*
 * Binds the twenty-one required views of the dialog_privileges_mmm_ticket layout to typed,
 * non-null fields, including a Barrier and two Guidelines. inflate creates the view tree,
 * optionally adds it to a parent, and passes it to bind. bind checks each id in the order of its
 * field declarations and constructs the binding only when all are found. Unlike the other dialog
 * bindings shown, this one holds ivTicket instead of ivLogo, a separate line view, and the star
 * text views, and its first check is barrier, not btnClose.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

/**
 * Only bind creates instances, so each one holds all twenty-one views.
 */
public final class DialogPrivilegesMmmTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that is itself a view, so it must be present for binding
   * to succeed like any other element.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Typed as a plain View, so this id may belong to any view class in the layout.
   */
  @NonNull
  public final View btnClose;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView ivTicket;

  /**
   * Also a plain View, so no particular widget class is required for this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startGuideline2;

  @NonNull
  public final TextView tvBullet3;

  @NonNull
  public final TextView tvLine10;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final TextView tvLine5;

  @NonNull
  public final TextView tvLine6;

  @NonNull
  public final TextView tvLine61;

  @NonNull
  public final TextView tvLine62;

  @NonNull
  public final TextView tvLine7;

  @NonNull
  public final TextView tvLine8;

  @NonNull
  public final TextView tvLine9;

  @NonNull
  public final TextView tvStars;

  @NonNull
  public final TextView tvStars2;

  @NonNull
  public final TextView tvTicket;

  /**
   * Assigns without checks; bind guarantees that each argument is non-null before calling this.
   */
  private DialogPrivilegesMmmTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View btnClose, @NonNull Guideline endGuideline,
      @NonNull ImageView ivTicket, @NonNull View line, @NonNull Guideline startGuideline,
      @NonNull Guideline startGuideline2, @NonNull TextView tvBullet3, @NonNull TextView tvLine10,
      @NonNull TextView tvLine3, @NonNull TextView tvLine4, @NonNull TextView tvLine5,
      @NonNull TextView tvLine6, @NonNull TextView tvLine61, @NonNull TextView tvLine62,
      @NonNull TextView tvLine7, @NonNull TextView tvLine8, @NonNull TextView tvLine9,
      @NonNull TextView tvStars, @NonNull TextView tvStars2, @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnClose = btnClose;
    this.endGuideline = endGuideline;
    this.ivTicket = ivTicket;
    this.line = line;
    this.startGuideline = startGuideline;
    this.startGuideline2 = startGuideline2;
    this.tvBullet3 = tvBullet3;
    this.tvLine10 = tvLine10;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvLine6 = tvLine6;
    this.tvLine61 = tvLine61;
    this.tvLine62 = tvLine62;
    this.tvLine7 = tvLine7;
    this.tvLine8 = tvLine8;
    this.tvLine9 = tvLine9;
    this.tvStars = tvStars;
    this.tvStars2 = tvStars2;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, which callers use to place the layout, for
    // example in a dialog.
    return rootView;
  }

  @NonNull
  public static DialogPrivilegesMmmTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes have no ViewGroup to turn them
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivilegesMmmTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout's own root, the view that bind must
    // receive. A non-null parent still shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_privileges_mmm_ticket, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivilegesMmmTicketBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Checked first, so a missing barrier is reported ahead of any other missing view.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnClose;
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.ivTicket;
      ImageView ivTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivTicket == null) {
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

      id = R.id.startGuideline2;
      Guideline startGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline2 == null) {
        break missingId;
      }

      id = R.id.tvBullet3;
      TextView tvBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet3 == null) {
        break missingId;
      }

      id = R.id.tvLine10;
      TextView tvLine10 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine10 == null) {
        break missingId;
      }

      id = R.id.tvLine3;
      TextView tvLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tvLine4;
      TextView tvLine4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine4 == null) {
        break missingId;
      }

      id = R.id.tvLine5;
      TextView tvLine5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine5 == null) {
        break missingId;
      }

      id = R.id.tvLine6;
      TextView tvLine6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine6 == null) {
        break missingId;
      }

      // tvLine61 and tvLine62 are looked up by their own ids and do not depend on tvLine6 beyond
      // coming after it in the check order.
      id = R.id.tvLine61;
      TextView tvLine61 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine61 == null) {
        break missingId;
      }

      id = R.id.tvLine62;
      TextView tvLine62 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine62 == null) {
        break missingId;
      }

      id = R.id.tvLine7;
      TextView tvLine7 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine7 == null) {
        break missingId;
      }

      id = R.id.tvLine8;
      TextView tvLine8 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine8 == null) {
        break missingId;
      }

      id = R.id.tvLine9;
      TextView tvLine9 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine9 == null) {
        break missingId;
      }

      id = R.id.tvStars;
      TextView tvStars = ViewBindings.findChildViewById(rootView, id);
      if (tvStars == null) {
        break missingId;
      }

      id = R.id.tvStars2;
      TextView tvStars2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStars2 == null) {
        break missingId;
      }

      id = R.id.tvTicket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // The cast follows all twenty-one lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new DialogPrivilegesMmmTicketBinding((ConstraintLayout) rootView, barrier, btnClose,
          endGuideline, ivTicket, line, startGuideline, startGuideline2, tvBullet3, tvLine10,
          tvLine3, tvLine4, tvLine5, tvLine6, tvLine61, tvLine62, tvLine7, tvLine8, tvLine9,
          tvStars, tvStars2, tvTicket);
    }
    // Example: if line and tvStars2 are both absent, the block is left at line's check, so id
    // holds R.id.line and only that name is reported. getResourceName gives the package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
