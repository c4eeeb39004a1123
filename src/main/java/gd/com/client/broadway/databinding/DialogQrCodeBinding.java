/*
 * Gives typed access to the seven named views of the dialog_qr_code layout and to its
 * ConstraintLayout root. inflate builds the layout, with or without a parent, and passes the root
 * to bind. bind fetches each view by id in a fixed order and either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find. The instance
 * keeps no state beyond these final references.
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

public final class DialogQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout element behind dialog_qr_close may be any View subclass.
   */
  @NonNull
  public final View dialogQrClose;

  @NonNull
  public final ImageView dialogQrCodeImage;

  @NonNull
  public final TextView dialogQrCodeRemark;

  @NonNull
  public final TextView dialogQrTicketId;

  @NonNull
  public final TextView dialogQrTicketIdLabel;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private and unchecked: all seven views are known to be non-null when bind reaches it.
   */
  private DialogQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull View dialogQrClose,
      @NonNull ImageView dialogQrCodeImage, @NonNull TextView dialogQrCodeRemark,
      @NonNull TextView dialogQrTicketId, @NonNull TextView dialogQrTicketIdLabel,
      @NonNull Guideline endGuideline, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.dialogQrClose = dialogQrClose;
    this.dialogQrCodeImage = dialogQrCodeImage;
    this.dialogQrCodeRemark = dialogQrCodeRemark;
    this.dialogQrTicketId = dialogQrTicketId;
    this.dialogQrTicketIdLabel = dialogQrTicketIdLabel;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout params; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Resource ids here are snake_case while the fields are camelCase, so each field maps to its
      // id by name, e.g. dialogQrTicketIdLabel to dialog_qr_ticket_id_label.
      id = R.id.dialog_qr_close;
      View dialogQrClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogQrClose == null) {
        break missingId;
      }

      id = R.id.dialog_qr_code_image;
      ImageView dialogQrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogQrCodeImage == null) {
        break missingId;
      }

      id = R.id.dialog_qr_code_remark;
      TextView dialogQrCodeRemark = ViewBindings.findChildViewById(rootView, id);
      if (dialogQrCodeRemark == null) {
        break missingId;
      }

      id = R.id.dialog_qr_ticket_id;
      TextView dialogQrTicketId = ViewBindings.findChildViewById(rootView, id);
      if (dialogQrTicketId == null) {
        break missingId;
      }

      id = R.id.dialog_qr_ticket_id_label;
      TextView dialogQrTicketIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogQrTicketIdLabel == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Runs only if no lookup broke out; the root must be a ConstraintLayout or this cast throws.
      return new DialogQrCodeBinding((ConstraintLayout) rootView, dialogQrClose, dialogQrCodeImage,
          dialogQrCodeRemark, dialogQrTicketId, dialogQrTicketIdLabel, endGuideline, startGuideline);
    }
    // id was left at the first view that returned null, so the message names exactly that view and
    // no others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
