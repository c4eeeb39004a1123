/*
 * Gives typed access to the custom_dialog_layout tree: a LinearLayout root, a close Button and two
 * TextViews. Either inflate overload builds the tree and hands it to bind. bind finds the three
 * children by id and throws on the first one absent, so a returned binding has every field set.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class CustomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Button under id btnClose; it is set once in the constructor and is never null.
   */
  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView scrollableContent;

  @NonNull
  public final TextView scrollableTitle;

  private CustomDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull TextView scrollableContent, @NonNull TextView scrollableTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.scrollableContent = scrollableContent;
    this.scrollableTitle = scrollableTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching waits for the check below. That step
    // calls addView on parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported: if both scrollableContent and
    // scrollableTitle are absent, the message names scrollableContent because it is checked first.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.scrollableContent;
      TextView scrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      id = R.id.scrollableTitle;
      TextView scrollableTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrollableTitle == null) {
        break missingId;
      }

      return new CustomDialogLayoutBinding((LinearLayout) rootView, btnClose, scrollableContent,
          scrollableTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
