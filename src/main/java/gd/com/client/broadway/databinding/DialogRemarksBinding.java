/*
 * Exposes the dialog_remarks layout as sixteen final view fields and its ConstraintLayout root.
 * The two inflate overloads inflate the layout and optionally add it to a parent, then pass the
 * root to bind, which a caller can also call on an already inflated tree. bind fetches btnClose,
 * the guidelines, six tvBullet views, six tvLine views and tvTitle in that order. The first one it
 * cannot find ends binding with a NullPointerException naming it. The finished object carries only
 * these references.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and no field changes
 * afterwards.
 */
public final class DialogRemarksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnClose;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  /**
   * The six bullet fields and the six tvLine fields are each required separately; dropping any one
   * of them from the layout makes bind throw.
   */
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
  public final TextView tvBullet6;

  /**
   * Typed as TextView like the rest, so the layout element behind each id must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final TextView tvLine5;

  @NonNull
  public final TextView tvLine6;

  @NonNull
  public final TextView tvTitle;

  /**
   * All sixteen arguments have already been checked non-null by bind, so this only assigns them.
   */
  private DialogRemarksBinding(@NonNull ConstraintLayout rootView, @NonNull View btnClose,
      @NonNull Guideline endGuideline, @NonNull Guideline startGuideline, @NonNull TextView tvBullet,
      @NonNull TextView tvBullet2, @NonNull TextView tvBullet3, @NonNull TextView tvBullet4,
      @NonNull TextView tvBullet5, @NonNull TextView tvBullet6, @NonNull TextView tvLine1,
      @NonNull TextView tvLine2, @NonNull TextView tvLine3, @NonNull TextView tvLine4,
      @NonNull TextView tvLine5, @NonNull TextView tvLine6, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.tvBullet = tvBullet;
    this.tvBullet2 = tvBullet2;
    this.tvBullet3 = tvBullet3;
    this.tvBullet4 = tvBullet4;
    this.tvBullet5 = tvBullet5;
    this.tvBullet6 = tvBullet6;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvLine6 = tvLine6;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving placement of the returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that only the attachToParent flag decides attaching; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarksBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out to the throw below, so only the first missing view is reported.
    // If tvBullet3 is absent, the eleven lookups after it, tvBullet4 through tvTitle, are skipped.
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

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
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

      id = R.id.tvBullet6;
      TextView tvBullet6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet6 == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups; the cast requires a ConstraintLayout root, or
      // ClassCastException is thrown instead.
      return new DialogRemarksBinding((ConstraintLayout) rootView, btnClose, endGuideline,
          startGuideline, tvBullet, tvBullet2, tvBullet3, tvBullet4, tvBullet5, tvBullet6, tvLine1,
          tvLine2, tvLine3, tvLine4, tvLine5, tvLine6, tvTitle);
    }
    // id still refers to the view that failed, and its resource name, ending in id/ and the view's
    // id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
