/*
 * Binds the item_banner layout, a FrameLayout root holding one ImageView, to typed fields. The
 * root is stored twice: the private rootView_ backs getRoot, and the public rootView exposes the
 * same FrameLayout. The private constructor is called only from bind with one view for both, so
 * the two references always point to a single object.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView ivItemBanner;

  @NonNull
  public final FrameLayout rootView;

  private ItemBannerBinding(@NonNull FrameLayout rootView_, @NonNull ImageView ivItemBanner,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.ivItemBanner = ivItemBanner;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivItemBanner;
      ImageView ivItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBanner == null) {
        break missingId;
      }

      // Both root arguments of the constructor come from this one view. Which parameter receives
      // which cast therefore makes no difference.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new ItemBannerBinding((FrameLayout) rootView, ivItemBanner, rootView_);
    }
    // Reached only when ivItemBanner is absent. The message names that id in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
