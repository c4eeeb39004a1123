/*
 * Binds view_image_header_amc, a FrameLayout holding one TextView. inflate builds the tree and
 * calls bind, which finds that text view by id or throws NullPointerException with the id's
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
 * Binding for R.layout.view_image_header_amc.
 */
public final class ViewImageHeaderAmcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSubTitleAmc;

  private ViewImageHeaderAmcBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSubTitleAmc) {
    this.rootView = rootView;
    this.tvSubTitleAmc = tvSubTitleAmc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageHeaderAmcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageHeaderAmcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent supplies only layout params. A true attachToParent then
    // requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.view_image_header_amc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageHeaderAmcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSubTitleAmc;
      TextView tvSubTitleAmc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleAmc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a FrameLayout.
      return new ViewImageHeaderAmcBinding((FrameLayout) rootView, tvSubTitleAmc);
    }
    // tvSubTitleAmc is the only lookup, so it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
