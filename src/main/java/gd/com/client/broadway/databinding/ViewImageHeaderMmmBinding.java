/*
 * Binds view_image_header_mmm, a FrameLayout holding a single TextView. inflate builds the tree
 * and calls bind, which finds the text view by id or throws NullPointerException carrying the id's
 * resource name.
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
 * Binding for R.layout.view_image_header_mmm.
 */
public final class ViewImageHeaderMmmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitleMmm;

  private ViewImageHeaderMmmBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitleMmm) {
    this.rootView = rootView;
    this.tvTitleMmm = tvTitleMmm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageHeaderMmmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageHeaderMmmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent shapes only the layout params. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_image_header_mmm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageHeaderMmmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitleMmm;
      TextView tvTitleMmm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMmm == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed in is not a FrameLayout.
      return new ViewImageHeaderMmmBinding((FrameLayout) rootView, tvTitleMmm);
    }
    // tvTitleMmm is the only lookup, so it is the only name this message can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
