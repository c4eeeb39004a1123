/*
 * Gives typed access to the twenty-one required child views of dialog_privileges_bc_ticket. The
 * inflate overloads create the tree and pass it to bind. bind looks up each id beneath the root
 * and stops at the first one missing. Only when all are found does the private constructor store
 * them with the root cast to ConstraintLayout. Unlike the other privilege dialogs, this layout
 * also binds a Barrier and a second plain View alongside its text and image views.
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

public final class DialogPrivilegesBcTicketBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper whose position follows the views it references and which draws
   * nothing. It is bound so its direction or referenced ids can be changed at run time.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Plain View, so callers can set listeners or visibility but need a cast for anything more
   * specific.
   */
  @NonNull
  public final View btnClose;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView ivTicket;

  /**
   * Also declared only as View, so any view class in the layout under this id satisfies the
   * binding.
   */
  @NonNull
  public final View line;

  /**
   * Guidelines fix positions for constraints; code can shift them, for example with
   * setGuidelinePercent.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startGuideline2;

  @NonNull
  public final TextView tvBullet3;

  @NonNull
  public final TextView tvLine10;

  @NonNull
  public final TextView tvLine2;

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
   * Private; bind is the only caller and passes arguments already checked for null.
   */
  private DialogPrivilegesBcTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View btnClose, @NonNull Guideline endGuideline,
      @NonNull ImageView ivTicket, @NonNull View line, @NonNull Guideline startGuideline,
      @NonNull Guideline startGuideline2, @NonNull TextView tvBullet3, @NonNull TextView tvLine10,
      @NonNull TextView tvLine2, @NonNull TextView tvLine4, @NonNull TextView tvLine5,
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
    this.tvLine2 = tvLine2;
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
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). Without a parent, layout_ attributes on the root
   * cannot be turned into LayoutParams.
   */
  @NonNull
  public static DialogPrivilegesBcTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivilegesBcTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; when parent is given, it is used only to
    // create the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_privileges_bc_ticket, parent, false);
    // Attachment is done after inflation, so parent must be non-null whenever attachToParent is
    // true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through the same checks as a tree passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static DialogPrivilegesBcTicketBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when the block is left early, it names the view that
    // was missing.
    int id;
    // Labeled block: each failed lookup breaks to the exception below. Checks run from barrier to
    // tvTicket and stop at the first miss, so with tvLine5 and tvStars both absent, only tvLine5
    // is reported.
    missingId: {
      id = R.id.barrier;
      // The search covers only views beneath rootView. The result is assigned to Barrier, so a
      // different class under this id throws ClassCastException rather than breaking out.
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

      id = R.id.tvLine2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new DialogPrivilegesBcTicketBinding((ConstraintLayout) rootView, barrier, btnClose,
          endGuideline, ivTicket, line, startGuideline, startGuideline2, tvBullet3, tvLine10,
          tvLine2, tvLine4, tvLine5, tvLine6, tvLine61, tvLine62, tvLine7, tvLine8, tvLine9, tvStars,
          tvStars2, tvTicket);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so no field of a returned binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
