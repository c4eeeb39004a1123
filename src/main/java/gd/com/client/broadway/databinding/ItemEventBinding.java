/*
 * Builds a typed holder for the item_event layout, a ConstraintLayout root with six required
 * children. The inflate methods create the tree and call bind. bind finds each child by id in a
 * fixed order and builds an instance only when all six are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * This is typed as a plain View, so any view type with the matching id satisfies it.
   */
  @NonNull
  public final View viewBgRounded;

  /**
   * The constructor is private, so only bind creates instances, and each argument has already been
   * checked for null there.
   */
  private ItemEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull ImageView ivArrow, @NonNull ImageView ivEvent,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewBgRounded) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivArrow = ivArrow;
    this.ivEvent = ivEvent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBgRounded = viewBgRounded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's own root as the result while still using
    // parent for layout params. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block past the return, so control reaches the
    // throw with id still holding the id that failed.
    missingId: {
      // Lookups stop at the first miss, in field order. For example, if both ivEvent and tvTime
      // are absent, only ivEvent is reported.
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEvent;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The resource id is spelled differently from the field name viewBgRounded.
      id = R.id.view_bg_rounded;
      View viewBgRounded = ViewBindings.findChildViewById(rootView, id);
      if (viewBgRounded == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child is found. A root of another type
      // throws a ClassCastException here.
      return new ItemEventBinding((ConstraintLayout) rootView, checkBox, ivArrow, ivEvent, tvTime,
          tvTitle, viewBgRounded);
    }
    // getResourceName gives the full package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
