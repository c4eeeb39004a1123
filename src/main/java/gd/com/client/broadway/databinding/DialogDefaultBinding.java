/*
 * Gives typed access to the dialog_default tree: a ConstraintLayout root with a close view, a
 * MaterialButton action, two guidelines, a space and three TextViews for title, message and
 * remark. Either inflate overload builds the tree and hands it to bind. bind finds all eight
 * children by id in a fixed order and throws on the first missing one.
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

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

public final class DialogDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so bind accepts any widget under id btnClose. btnDialogAction is different: a
   * view there that is not a MaterialButton throws ClassCastException in bind.
   */
  @NonNull
  public final View btnClose;

  @NonNull
  public final MaterialButton btnDialogAction;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Space space;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  private DialogDefaultBinding(@NonNull ConstraintLayout rootView, @NonNull View btnClose,
      @NonNull MaterialButton btnDialogAction, @NonNull Guideline endGuideline,
      @NonNull Space space, @NonNull Guideline startGuideline, @NonNull TextView tvMessage,
      @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDialogAction = btnDialogAction;
    this.endGuideline = endGuideline;
    this.space = space;
    this.startGuideline = startGuideline;
    this.tvMessage = tvMessage;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is built with no parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below is the one place the root is
    // attached, and it throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id on the view that just failed. With tvMessage and tvRemark both missing,
    // tvMessage is checked first, so the exception names it.
    missingId: {
      id = R.id.btnClose;
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDialogAction;
      MaterialButton btnDialogAction = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAction == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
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

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast to ConstraintLayout runs
      // after them, so a root of another type with every id present throws ClassCastException.
      return new DialogDefaultBinding((ConstraintLayout) rootView, btnClose, btnDialogAction,
          endGuideline, space, startGuideline, tvMessage, tvRemark, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
