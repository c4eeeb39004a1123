/*
 * Wraps the alert_progress_view layout, whose only bound view is its FrameLayout root. inflate
 * builds the tree, and bind wraps it without any child lookup.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gd.com.client.broadway.R;

public final class AlertProgressViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AlertProgressViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertProgressViewBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root throws NullPointerException with the message rootView
    // before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new AlertProgressViewBinding((FrameLayout) rootView);
  }
}
