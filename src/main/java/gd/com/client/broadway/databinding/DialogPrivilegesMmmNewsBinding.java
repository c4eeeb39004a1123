/*
 * Binds the seven required views of the dialog_privileges_mmm_news layout to typed, non-null
 * fields. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind. In both cases bind looks up each id in a fixed order and builds
 * the instance only if all are found; otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class DialogPrivilegesMmmNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View type, so the layout can change this element's class without changing the lookup.
   */
  @NonNull
  public final View btnClose;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startGuideline2;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvTitle;

  /**
   * No checks here; the non-null annotations hold because bind passes only views it has found.
   */
  private DialogPrivilegesMmmNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnClose, @NonNull Guideline endGuideline, @NonNull ImageView ivLogo,
      @NonNull Guideline startGuideline, @NonNull Guideline startGuideline2,
      @NonNull TextView tvLine1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.endGuideline = endGuideline;
    this.ivLogo = ivLogo;
    this.startGuideline = startGuideline;
    this.startGuideline2 = startGuideline2;
    this.tvLine1 = tvLine1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivilegesMmmNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivilegesMmmNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but attachToRoot stays false so the returned
    // view is the layout root passed to bind.
    View root = inflater.inflate(R.layout.dialog_privileges_mmm_news, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivilegesMmmNewsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only once every id is found; a root of another class fails here with
      // ClassCastException.
      return new DialogPrivilegesMmmNewsBinding((ConstraintLayout) rootView, btnClose, endGuideline,
          ivLogo, startGuideline, startGuideline2, tvLine1, tvTitle);
    }
    // Example: with tvLine1 and tvTitle both absent, id holds R.id.tvLine1, which is checked
    // earlier, so only tvLine1's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
