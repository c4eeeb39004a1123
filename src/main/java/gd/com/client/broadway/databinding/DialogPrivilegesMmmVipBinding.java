/*
 * Binds the views of the dialog_privileges_mmm_vip layout to typed, final fields so callers can
 * use them without looking each one up. Both inflate overloads build the view tree and then hand
 * it to bind. A caller that already has an inflated root can call bind directly. bind looks up
 * fifteen views in a fixed order and constructs the object only when every one is found; the first
 * absent id stops the binding with a NullPointerException naming that id. A finished instance
 * holds nothing but these references, and getRoot returns the ConstraintLayout they were found
 * under.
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
 * Only bind can create instances, because the constructor is private; all fields are final, so one
 * binding stays tied to one inflated view tree for its whole life.
 */
public final class DialogPrivilegesMmmVipBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and the Guideline fields are ConstraintLayout helpers, but bind requires them like any
   * other view, so removing one from the layout makes binding fail.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View btnClose;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Declared as plain View, so any View subclass in the layout satisfies the lookup, but callers
   * get only View methods on it.
   */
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
   * Stores each reference unchecked; bind calls it only after all fifteen lookups have returned
   * non-null views.
   */
  private DialogPrivilegesMmmVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View btnClose, @NonNull Guideline endGuideline,
      @NonNull ImageView ivLogo, @NonNull View lineDelimiter, @NonNull Guideline startGuideline,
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

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static DialogPrivilegesMmmVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivilegesMmmVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while the attach is done separately below; attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_privileges_mmm_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivilegesMmmVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw, with id still holding the
    // first missing view, and later ids are never checked. For example, if tvLine4 is absent, the
    // lookups of tvLine41 through tvTitle are skipped and the message names tvLine4.
    missingId: {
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

      // Reached only when every lookup succeeded. The cast requires the root itself to be a
      // ConstraintLayout; any other root type raises ClassCastException instead of the
      // missing-view error.
      return new DialogPrivilegesMmmVipBinding((ConstraintLayout) rootView, barrier, btnClose,
          endGuideline, ivLogo, lineDelimiter, startGuideline, startGuideline2, tvLine1, tvLine4,
          tvLine41, tvLine5, tvLine51, tvLine6, tvLine7, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as a name ending
    // in id/tvLine4, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
