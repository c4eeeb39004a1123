/*
 * Wraps one inflated item_history layout and holds typed references to its nine child views that
 * are found by id, so callers reach them without repeated lookups. Either inflate overload builds
 * the view tree and hands it to bind, which is also the entry point for a view that already
 * exists. bind looks up each id in a fixed order and either builds the instance from all of them
 * or throws on the first one it cannot find. All fields are final, so a binding stays tied to the
 * views it was built with.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

/**
 * Binding for R.layout.item_history.
 */
public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself rather than looking it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout constraintHistory;

  @NonNull
  public final CardView cvEvent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPointBack;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPoint;

  private ItemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintHistory, @NonNull CardView cvEvent,
      @NonNull ImageView ivIcon, @NonNull ImageView ivPointBack, @NonNull View line,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.constraintHistory = constraintHistory;
    this.cvEvent = cvEvent;
    this.ivIcon = ivIcon;
    this.ivPointBack = ivPointBack;
    this.line = line;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params for the root, and
    // attaching is done afterwards by addView. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id of the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so reaching the
    // return means all nine views were found.
    missingId: {
      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      ConstraintLayout constraintHistory = (ConstraintLayout) rootView;

      id = R.id.cvEvent;
      // findChildViewById searches the views inside rootView and returns null when none carries
      // the id.
      CardView cvEvent = ViewBindings.findChildViewById(rootView, id);
      if (cvEvent == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPointBack;
      ImageView ivPointBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPointBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      return new ItemHistoryBinding((ConstraintLayout) rootView, constraintHistory, cvEvent, ivIcon,
          ivPointBack, line, tvDate, tvDescription, tvSubtitle, tvTitle, viewPoint);
    }
    // Example: if both ivIcon and tvDate are absent, the ivIcon check comes first, so only it is
    // reported, as a full resource name of the form package:id/ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
