/*
 * Wraps the system maintenance layout, a ConstraintLayout whose single required child is the
 * unavailable-message TextView, and gives callers typed access to it.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class FragmentSystemMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentSystemUnavailMsg;

  private FragmentSystemMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentSystemUnavailMsg) {
    this.rootView = rootView;
    this.fragmentSystemUnavailMsg = fragmentSystemUnavailMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_system_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemMaintenanceBinding bind(@NonNull View rootView) {
    // Only one child is required, so a plain if takes the place of the labelled block used when
    // several lookups share one failure exit.
    int id = R.id.fragment_system_unavail_msg;
    TextView fragmentSystemUnavailMsg = ViewBindings.findChildViewById(rootView, id);
    if (fragmentSystemUnavailMsg == null) {
      // The message carries the resource name of fragment_system_unavail_msg rather than the raw
      // integer, which makes a layout mismatch readable in a crash log.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check, so a layout whose top element is not a ConstraintLayout
    // fails here with ClassCastException.
    return new FragmentSystemMaintenanceBinding((ConstraintLayout) rootView,
        fragmentSystemUnavailMsg);
  }
}
