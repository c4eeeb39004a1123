/*
 * Wraps the item_order_info_free_member layout in an object with one final field per view. The
 * layout has a ConstraintLayout root holding two AppCompatEditText inputs and five TextViews.
 * Callers either build fresh views through inflate, which ends in bind, or pass an already
 * inflated root to bind directly. bind finds every child by id, stops at the first one absent, and
 * otherwise hands them all to the private constructor. getRoot then gives back the root view for
 * placing on screen, while the public fields give direct access to the inputs and labels.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class ItemOrderInfoFreeMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etMemberPassword;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvFreeMemberOrderInfoPasswordLabel;

  @NonNull
  public final TextView tvFreeMemberOrderInfoUsernameHelp;

  @NonNull
  public final TextView tvFreeMemberOrderInfoUsernameLabel;

  /**
   * Private, so an instance exists only after bind has found every required view. References are
   * stored exactly as passed, with no further checks.
   */
  private ItemOrderInfoFreeMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etMemberPassword, @NonNull AppCompatEditText etUsername,
      @NonNull TextView textView25, @NonNull TextView textView26,
      @NonNull TextView tvFreeMemberOrderInfoPasswordLabel,
      @NonNull TextView tvFreeMemberOrderInfoUsernameHelp,
      @NonNull TextView tvFreeMemberOrderInfoUsernameLabel) {
    this.rootView = rootView;
    this.etMemberPassword = etMemberPassword;
    this.etUsername = etUsername;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.tvFreeMemberOrderInfoPasswordLabel = tvFreeMemberOrderInfoPasswordLabel;
    this.tvFreeMemberOrderInfoUsernameHelp = tvFreeMemberOrderInfoUsernameHelp;
    this.tvFreeMemberOrderInfoUsernameLabel = tvFreeMemberOrderInfoUsernameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoFreeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no parent-based layout params, and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoFreeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // separately below, which keeps the inflated layout root, not parent, as the view passed to
    // bind.
    View root = inflater.inflate(R.layout.item_order_info_free_member, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfoFreeMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before searching, so after any break, id names exactly the view
      // that was not found.
      id = R.id.etMemberPassword;
      AppCompatEditText etMemberPassword = ViewBindings.findChildViewById(rootView, id);
      if (etMemberPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      AppCompatEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tvFreeMemberOrderInfoPasswordLabel;
      TextView tvFreeMemberOrderInfoPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMemberOrderInfoPasswordLabel == null) {
        break missingId;
      }

      id = R.id.tvFreeMemberOrderInfoUsernameHelp;
      TextView tvFreeMemberOrderInfoUsernameHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMemberOrderInfoUsernameHelp == null) {
        break missingId;
      }

      id = R.id.tvFreeMemberOrderInfoUsernameLabel;
      TextView tvFreeMemberOrderInfoUsernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMemberOrderInfoUsernameLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here even
      // when every child was found.
      return new ItemOrderInfoFreeMemberBinding((ConstraintLayout) rootView, etMemberPassword,
          etUsername, textView25, textView26, tvFreeMemberOrderInfoPasswordLabel,
          tvFreeMemberOrderInfoUsernameHelp, tvFreeMemberOrderInfoUsernameLabel);
    }
    // Reached only through a break. Just the first missing view is reported: if etUsername is
    // absent, id is R.id.etUsername and the message ends with a name like package:id/etUsername,
    // even if later views are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
