/*
 * Wraps the dialog_privileges_bc_gift layout so callers get typed references to its views instead
 * of looking each one up. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each of the seventeen required children by resource id, then hands them and the root, cast
 * to ConstraintLayout, to the private constructor. bind can also be called alone on a tree
 * inflated elsewhere. Once an instance exists, every public field is non-null, and getRoot returns
 * the same root view each time.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class DialogPrivilegesBcGiftBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reached only through getRoot, which narrows the interface's View
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so callers can set click listeners or visibility, but anything
   * type-specific needs a cast.
   */
  @NonNull
  public final View btnClose;

  /**
   * The guidelines are ConstraintLayout positioning helpers that draw nothing; they are bound so
   * code can move them at run time, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startGuideline2;

  @NonNull
  public final TextView tvBullet;

  @NonNull
  public final TextView tvBullet2;

  @NonNull
  public final TextView tvBullet3;

  @NonNull
  public final TextView tvBullet4;

  @NonNull
  public final TextView tvBullet5;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine10;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final TextView tvLine9;

  @NonNull
  public final TextView tvTicket;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; it only stores the references.
   */
  private DialogPrivilegesBcGiftBinding(@NonNull ConstraintLayout rootView, @NonNull View btnClose,
      @NonNull Guideline endGuideline, @NonNull ImageView ivLogo, @NonNull Guideline startGuideline,
      @NonNull Guideline startGuideline2, @NonNull TextView tvBullet, @NonNull TextView tvBullet2,
      @NonNull TextView tvBullet3, @NonNull TextView tvBullet4, @NonNull TextView tvBullet5,
      @NonNull TextView tvLine1, @NonNull TextView tvLine10, @NonNull TextView tvLine2,
      @NonNull TextView tvLine3, @NonNull TextView tvLine4, @NonNull TextView tvLine9,
      @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.endGuideline = endGuideline;
    this.ivLogo = ivLogo;
    this.startGuideline = startGuideline;
    this.startGuideline2 = startGuideline2;
    this.tvBullet = tvBullet;
    this.tvBullet2 = tvBullet2;
    this.tvBullet3 = tvBullet3;
    this.tvBullet4 = tvBullet4;
    this.tvBullet5 = tvBullet5;
    this.tvLine1 = tvLine1;
    this.tvLine10 = tvLine10;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLine9 = tvLine9;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent, any layout_ attributes on the
   * root that need a parent's LayoutParams are not applied.
   */
  @NonNull
  public static DialogPrivilegesBcGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivilegesBcGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root rather than the parent; a given parent
    // still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_privileges_bc_gift, parent, false);
    // Attaching happens by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivilegesBcGiftBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the
    // constructor. Lookups run in the written order and stop at the first miss, so if tvLine1 and
    // tvTicket are both absent, only tvLine1 is reported.
    missingId: {
      id = R.id.btnClose;
      // The search stays beneath rootView; the result is assigned to the declared type, so a view
      // of a different class under this id fails with ClassCastException rather than a null check.
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.tvBullet;
      TextView tvBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet == null) {
        break missingId;
      }

      id = R.id.tvBullet2;
      TextView tvBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet2 == null) {
        break missingId;
      }

      id = R.id.tvBullet3;
      TextView tvBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet3 == null) {
        break missingId;
      }

      id = R.id.tvBullet4;
      TextView tvBullet4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet4 == null) {
        break missingId;
      }

      id = R.id.tvBullet5;
      TextView tvBullet5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet5 == null) {
        break missingId;
      }

      id = R.id.tvLine1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvLine10;
      TextView tvLine10 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine10 == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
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

      id = R.id.tvLine9;
      TextView tvLine9 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine9 == null) {
        break missingId;
      }

      id = R.id.tvTicket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogPrivilegesBcGiftBinding((ConstraintLayout) rootView, btnClose, endGuideline,
          ivLogo, startGuideline, startGuideline2, tvBullet, tvBullet2, tvBullet3, tvBullet4,
          tvBullet5, tvLine1, tvLine10, tvLine2, tvLine3, tvLine4, tvLine9, tvTicket);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // view id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view at bind time, so no field is ever left null for later use to trip
    // over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
