/*
 * Gives typed access to the views of the dialog_privileges_bc_coffee layout: a close view, an
 * ImageView, three TextViews and three Guidelines under a ConstraintLayout root. inflate creates
 * the tree, optionally adds it to a parent, and passes the root to bind. bind resolves each view
 * by id in a fixed order and throws on the first one it cannot find, so a returned binding always
 * has all eight references set.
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

public final class DialogPrivilegesBcCoffeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so the layout can use any view class for this id.
   */
  @NonNull
  public final View btnClose;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Guidelines only position other views, yet bind still requires them; removing one from the
   * layout makes binding fail.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startGuideline2;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and positional: bind must pass the views in exactly this order, since tvLine1, tvLine2
   * and tvTitle share a type and a swap would compile.
   */
  private DialogPrivilegesBcCoffeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnClose, @NonNull Guideline endGuideline, @NonNull ImageView ivLogo,
      @NonNull Guideline startGuideline, @NonNull Guideline startGuideline2,
      @NonNull TextView tvLine1, @NonNull TextView tvLine2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.endGuideline = endGuideline;
    this.ivLogo = ivLogo;
    this.startGuideline = startGuideline;
    this.startGuideline2 = startGuideline2;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivilegesBcCoffeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivilegesBcCoffeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment happens separately through
    // addView. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privileges_bc_coffee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivilegesBcCoffeeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the id of the first absent view for
    // the exception below.
    missingId: {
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

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // For example, if startGuideline2 and tvTitle are both missing, this check fails first and
      // the message names startGuideline2.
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

      id = R.id.tvLine2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new DialogPrivilegesBcCoffeeBinding((ConstraintLayout) rootView, btnClose, endGuideline,
          ivLogo, startGuideline, startGuideline2, tvLine1, tvLine2, tvTitle);
    }
    // Reached only through a break. The id's resource name makes the message identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
