/*
 * Binds the view_point layout to two typed references, a text view and an image view, under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks up tvPt
 * and then viewCircle, and throws an error naming the first one that is absent.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class ViewPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvPt;

  @NonNull
  public final ImageView viewCircle;

  private ViewPointBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvPt,
      @NonNull ImageView viewCircle) {
    this.rootView = rootView;
    this.tvPt = tvPt;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root. The parent gets the
    // view only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvPt is missing, the break leaves id equal to R.id.tvPt and the message names it, even
    // when viewCircle is missing too.
    missingId: {
      id = R.id.tvPt;
      AppCompatTextView tvPt = ViewBindings.findChildViewById(rootView, id);
      if (tvPt == null) {
        break missingId;
      }

      id = R.id.viewCircle;
      ImageView viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // Both lookups succeeded here. rootView must be a ConstraintLayout or this cast fails.
      return new ViewPointBinding((ConstraintLayout) rootView, tvPt, viewCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
