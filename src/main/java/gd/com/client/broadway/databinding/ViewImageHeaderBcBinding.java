/*
 * Binds view_image_header_bc, a FrameLayout holding a single TextView. inflate builds the tree and
 * calls bind, which finds the text view by id or throws NullPointerException naming the id.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

/**
 * Binding for R.layout.view_image_header_bc.
 */
public final class ViewImageHeaderBcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitleBc;

  private ViewImageHeaderBcBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitleBc) {
    this.rootView = rootView;
    this.tvTitleBc = tvTitleBc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageHeaderBcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageHeaderBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent supplies only layout params. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_image_header_bc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageHeaderBcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitleBc;
      TextView tvTitleBc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a FrameLayout.
      return new ViewImageHeaderBcBinding((FrameLayout) rootView, tvTitleBc);
    }
    // tvTitleBc is the only lookup, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
