/*
 * Holds the three child views of the item_seats_info layout under its ConstraintLayout root: a
 * LinearLayout container, a title text view and a plain View named vTop. inflate builds the tree
 * and hands it to bind. bind looks the children up by id in declaration order and either
 * constructs the holder or throws, naming the first absent id.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class ItemSeatsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSeatInfo;

  @NonNull
  public final TextView tvSeatsTitle;

  /**
   * Typed only as View, so any view class carrying this id satisfies bind, and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View vTop;

  private ItemSeatsInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llSeatInfo,
      @NonNull TextView tvSeatsTitle, @NonNull View vTop) {
    this.rootView = rootView;
    this.llSeatInfo = llSeatInfo;
    this.tvSeatsTitle = tvSeatsTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; attaching happens only through
    // the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_seats_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatsInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.llSeatInfo;
      LinearLayout llSeatInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSeatInfo == null) {
        break missingId;
      }

      id = R.id.tvSeatsTitle;
      TextView tvSeatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatsTitle == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Every lookup has passed at this point; the cast still fails if the root is not a
      // ConstraintLayout.
      return new ItemSeatsInfoBinding((ConstraintLayout) rootView, llSeatInfo, tvSeatsTitle,
          vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
