/*
 * Gives typed access to the views of the dialog_privileges_bc_b1g1 layout. The class holds a
 * ConstraintLayout root plus 38 views: layout helpers, an image, two plain Views, and many
 * TextViews. inflate creates the tree and optionally attaches it to a parent, then delegates to
 * bind. bind resolves every view by id in a fixed order and fails on the first one it cannot find.
 * After construction the object is immutable, and every reference it exposes is guaranteed
 * non-null.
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

public final class DialogPrivilegesBcB1g1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and the Guideline fields are ConstraintLayout positioning helpers, but bind still
   * requires them. Deleting one from the layout makes bind throw, even if no code reads the
   * reference.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Typed as plain View, so the layout may declare any view class for this id without changing
   * this field's type; the same holds for line.
   */
  @NonNull
  public final View btnClose;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View line;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startGuideline2;

  /**
   * The bullet fields cover only the suffixes 3, 7, 8, 9, 10 and 11. Code that walks over them
   * must list them explicitly rather than count through a range.
   */
  @NonNull
  public final TextView tvBullet10;

  @NonNull
  public final TextView tvBullet11;

  @NonNull
  public final TextView tvBullet3;

  @NonNull
  public final TextView tvBullet7;

  @NonNull
  public final TextView tvBullet8;

  @NonNull
  public final TextView tvBullet9;

  /**
   * The line fields are tvLine, tvLine0, tvLine2, tvLine4 through tvLine21, tvLine41 and tvLine61;
   * there is no tvLine1 or tvLine3. Fields are ordered by name as text, which is why tvLine10
   * through tvLine19 come before tvLine2.
   */
  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine0;

  @NonNull
  public final TextView tvLine10;

  @NonNull
  public final TextView tvLine11;

  @NonNull
  public final TextView tvLine12;

  @NonNull
  public final TextView tvLine13;

  @NonNull
  public final TextView tvLine14;

  @NonNull
  public final TextView tvLine15;

  @NonNull
  public final TextView tvLine16;

  @NonNull
  public final TextView tvLine17;

  @NonNull
  public final TextView tvLine18;

  @NonNull
  public final TextView tvLine19;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine20;

  @NonNull
  public final TextView tvLine21;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final TextView tvLine41;

  @NonNull
  public final TextView tvLine5;

  @NonNull
  public final TextView tvLine6;

  @NonNull
  public final TextView tvLine61;

  @NonNull
  public final TextView tvLine7;

  @NonNull
  public final TextView tvLine8;

  @NonNull
  public final TextView tvLine9;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus 38 views, in the same order that bind finds them. The parameters are
   * positional and most share the TextView type, so swapping two arguments would still compile but
   * bind the wrong views. Keep this list and bind's call aligned when editing.
   */
  private DialogPrivilegesBcB1g1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View btnClose, @NonNull Guideline endGuideline,
      @NonNull ImageView ivLogo, @NonNull View line, @NonNull Guideline startGuideline,
      @NonNull Guideline startGuideline2, @NonNull TextView tvBullet10,
      @NonNull TextView tvBullet11, @NonNull TextView tvBullet3, @NonNull TextView tvBullet7,
      @NonNull TextView tvBullet8, @NonNull TextView tvBullet9, @NonNull TextView tvLine,
      @NonNull TextView tvLine0, @NonNull TextView tvLine10, @NonNull TextView tvLine11,
      @NonNull TextView tvLine12, @NonNull TextView tvLine13, @NonNull TextView tvLine14,
      @NonNull TextView tvLine15, @NonNull TextView tvLine16, @NonNull TextView tvLine17,
      @NonNull TextView tvLine18, @NonNull TextView tvLine19, @NonNull TextView tvLine2,
      @NonNull TextView tvLine20, @NonNull TextView tvLine21, @NonNull TextView tvLine4,
      @NonNull TextView tvLine41, @NonNull TextView tvLine5, @NonNull TextView tvLine6,
      @NonNull TextView tvLine61, @NonNull TextView tvLine7, @NonNull TextView tvLine8,
      @NonNull TextView tvLine9, @NonNull TextView tvRemarks, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnClose = btnClose;
    this.endGuideline = endGuideline;
    this.ivLogo = ivLogo;
    this.line = line;
    this.startGuideline = startGuideline;
    this.startGuideline2 = startGuideline2;
    this.tvBullet10 = tvBullet10;
    this.tvBullet11 = tvBullet11;
    this.tvBullet3 = tvBullet3;
    this.tvBullet7 = tvBullet7;
    this.tvBullet8 = tvBullet8;
    this.tvBullet9 = tvBullet9;
    this.tvLine = tvLine;
    this.tvLine0 = tvLine0;
    this.tvLine10 = tvLine10;
    this.tvLine11 = tvLine11;
    this.tvLine12 = tvLine12;
    this.tvLine13 = tvLine13;
    this.tvLine14 = tvLine14;
    this.tvLine15 = tvLine15;
    this.tvLine16 = tvLine16;
    this.tvLine17 = tvLine17;
    this.tvLine18 = tvLine18;
    this.tvLine19 = tvLine19;
    this.tvLine2 = tvLine2;
    this.tvLine20 = tvLine20;
    this.tvLine21 = tvLine21;
    this.tvLine4 = tvLine4;
    this.tvLine41 = tvLine41;
    this.tvLine5 = tvLine5;
    this.tvLine6 = tvLine6;
    this.tvLine61 = tvLine61;
    this.tvLine7 = tvLine7;
    this.tvLine8 = tvLine8;
    this.tvLine9 = tvLine9;
    this.tvRemarks = tvRemarks;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivilegesBcB1g1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivilegesBcB1g1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build layout params for the root. Attachment
    // is deferred to addView so that bind always receives the inflated root itself; with attach
    // set to true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_privileges_bc_b1g1, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivilegesBcB1g1Binding bind(@NonNull View rootView) {
    int id;
    // Each of the 38 lookups stores its id before searching, and any null result breaks out of the
    // block to the throw. The error therefore names the first absent view in this check order, and
    // no later views are examined.
    missingId: {
      // The helpers are checked first, so a missing barrier is reported ahead of any missing
      // TextView.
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

      id = R.id.tvBullet10;
      TextView tvBullet10 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet10 == null) {
        break missingId;
      }

      id = R.id.tvBullet11;
      TextView tvBullet11 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet11 == null) {
        break missingId;
      }

      id = R.id.tvBullet3;
      TextView tvBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet3 == null) {
        break missingId;
      }

      id = R.id.tvBullet7;
      TextView tvBullet7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet7 == null) {
        break missingId;
      }

      id = R.id.tvBullet8;
      TextView tvBullet8 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet8 == null) {
        break missingId;
      }

      id = R.id.tvBullet9;
      TextView tvBullet9 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet9 == null) {
        break missingId;
      }

      // Checks follow name order as text: tvLine10 through tvLine19 are tried before tvLine2. So
      // if tvLine2 and tvLine15 are both absent, the message names tvLine15.
      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvLine0;
      TextView tvLine0 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine0 == null) {
        break missingId;
      }

      id = R.id.tvLine10;
      TextView tvLine10 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine10 == null) {
        break missingId;
      }

      id = R.id.tvLine11;
      TextView tvLine11 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine11 == null) {
        break missingId;
      }

      id = R.id.tvLine12;
      TextView tvLine12 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine12 == null) {
        break missingId;
      }

      id = R.id.tvLine13;
      TextView tvLine13 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine13 == null) {
        break missingId;
      }

      id = R.id.tvLine14;
      TextView tvLine14 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine14 == null) {
        break missingId;
      }

      id = R.id.tvLine15;
      TextView tvLine15 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine15 == null) {
        break missingId;
      }

      id = R.id.tvLine16;
      TextView tvLine16 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine16 == null) {
        break missingId;
      }

      id = R.id.tvLine17;
      TextView tvLine17 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine17 == null) {
        break missingId;
      }

      id = R.id.tvLine18;
      TextView tvLine18 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine18 == null) {
        break missingId;
      }

      id = R.id.tvLine19;
      TextView tvLine19 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine19 == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tvLine20;
      TextView tvLine20 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine20 == null) {
        break missingId;
      }

      id = R.id.tvLine21;
      TextView tvLine21 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine21 == null) {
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

      // tvRemarks and tvTitle are checked last, so they are reported only when every earlier view
      // resolved.
      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments match the constructor by position. The cast makes a ConstraintLayout root
      // element a requirement of the layout.
      return new DialogPrivilegesBcB1g1Binding((ConstraintLayout) rootView, barrier, btnClose,
          endGuideline, ivLogo, line, startGuideline, startGuideline2, tvBullet10, tvBullet11,
          tvBullet3, tvBullet7, tvBullet8, tvBullet9, tvLine, tvLine0, tvLine10, tvLine11, tvLine12,
          tvLine13, tvLine14, tvLine15, tvLine16, tvLine17, tvLine18, tvLine19, tvLine2, tvLine20,
          tvLine21, tvLine4, tvLine41, tvLine5, tvLine6, tvLine61, tvLine7, tvLine8, tvLine9,
          tvRemarks, tvTitle);
    }
    // getResourceName turns the stored id into its full resource name for the message. This line
    // runs only after a break, never after a successful bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
