/*
 * Binds the views of the dialog_privileges_bc_vip layout to typed fields, so callers reach each
 * child without repeated lookups. Either inflate overload loads the layout and hands its root to
 * bind. bind looks up the fifteen required children by id in a fixed order and builds the binding
 * only if all of them are found. Every field is final and set once in the private constructor, so
 * one binding always belongs to one inflated view tree.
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

public final class DialogPrivilegesBcVipBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get the layout root without it being
   * reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Typed as plain View, so any widget class can carry this id without changing the binding.
   */
  @NonNull
  public final View btnClose;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View lineDelimiter;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startGuideline2;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final TextView tvLine41;

  @NonNull
  public final TextView tvLine5;

  @NonNull
  public final TextView tvLine51;

  @NonNull
  public final TextView tvLine6;

  @NonNull
  public final TextView tvLine7;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup returned a non-null view.
   */
  private DialogPrivilegesBcVipBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View btnClose, @NonNull Guideline endGuideline, @NonNull ImageView ivLogo,
      @NonNull View lineDelimiter, @NonNull Guideline startGuideline,
      @NonNull Guideline startGuideline2, @NonNull TextView tvLine1, @NonNull TextView tvLine4,
      @NonNull TextView tvLine41, @NonNull TextView tvLine5, @NonNull TextView tvLine51,
      @NonNull TextView tvLine6, @NonNull TextView tvLine7, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnClose = btnClose;
    this.endGuideline = endGuideline;
    this.ivLogo = ivLogo;
    this.lineDelimiter = lineDelimiter;
    this.startGuideline = startGuideline;
    this.startGuideline2 = startGuideline2;
    this.tvLine1 = tvLine1;
    this.tvLine4 = tvLine4;
    this.tvLine41 = tvLine41;
    this.tvLine5 = tvLine5;
    this.tvLine51 = tvLine51;
    this.tvLine6 = tvLine6;
    this.tvLine7 = tvLine7;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivilegesBcVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivilegesBcVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and, when asked, attaches with addView afterwards. The parent is
    // still passed here so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.dialog_privileges_bc_vip, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivilegesBcVipBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. If both tvLine4 and tvTitle
      // are absent, id still holds R.id.tvLine4 when the block exits, so only tvLine4 is reported.
      id = R.id.barrier;
      // Searches the views under rootView for this id. A null result means the inflated layout
      // lacks the view.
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

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lineDelimiter;
      View lineDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (lineDelimiter == null) {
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

      id = R.id.tvLine1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvLine4;
      TextView tvLine4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine4 == null) {
        break missingId;
      }

      id = R.id.tvLine41;
      TextView tvLine41 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine41 == null) {
        break missingId;
      }

      id = R.id.tvLine5;
      TextView tvLine5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine5 == null) {
        break missingId;
      }

      id = R.id.tvLine51;
      TextView tvLine51 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine51 == null) {
        break missingId;
      }

      id = R.id.tvLine6;
      TextView tvLine6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine6 == null) {
        break missingId;
      }

      id = R.id.tvLine7;
      TextView tvLine7 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine7 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root of the supplied view is not a ConstraintLayout.
      return new DialogPrivilegesBcVipBinding((ConstraintLayout) rootView, barrier, btnClose,
          endGuideline, ivLogo, lineDelimiter, startGuideline, startGuideline2, tvLine1, tvLine4,
          tvLine41, tvLine5, tvLine51, tvLine6, tvLine7, tvTitle);
    }
    // Turns the int id left by the break into its resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null, means no caller ever holds a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
