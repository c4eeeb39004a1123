/*
 * Binds the fragment_notification_detail layout, which has a header image, title and content text
 * views, a button, two guidelines and a bottom view. The inflate overloads inflate the layout
 * without attaching it, attach it to the parent only when asked, and then call bind. bind looks up
 * seven children in a fixed order and builds the instance through the private constructor only
 * after every lookup has returned a view. A missing view ends bind with a NullPointerException
 * that names it, so no partially bound instance is ever returned.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

public final class FragmentNotificationDetailBinding implements ViewBinding {
  /**
   * Stored privately and returned by getRoot as a ConstraintLayout, which narrows the View type
   * that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetTickets;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Both text fields use the framework TextView type, so any TextView subclass in the layout
   * satisfies these lookups.
   */
  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final View vBottom;

  private FragmentNotificationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetTickets, @NonNull Guideline endGuideline,
      @NonNull ImageView ivHeader, @NonNull TextView notificationContent,
      @NonNull TextView notificationTitle, @NonNull Guideline startGuideline,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.btnGetTickets = btnGetTickets;
    this.endGuideline = endGuideline;
    this.ivHeader = ivHeader;
    this.notificationContent = notificationContent;
    this.notificationTitle = notificationTitle;
    this.startGuideline = startGuideline;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent. The caller is responsible for placing getRoot()
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view and keeps the returned view as the
    // layout root. The parent only supplies layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_notification_detail, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the first missing view can be named in the error.
    int id;
    // A null lookup breaks out of this labeled block and skips the return. The code after the
    // block then reports whichever ID id holds at that point.
    missingId: {
      // Checked first, so a missing btnGetTickets is always the reported ID, whatever else is also
      // missing.
      id = R.id.btnGetTickets;
      MaterialButton btnGetTickets = ViewBindings.findChildViewById(rootView, id);
      if (btnGetTickets == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // ivHeader must resolve to an ImageView or a subclass, since the lookup result is assigned
      // to that type.
      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.notificationContent;
      TextView notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A different root element type causes a
      // ClassCastException instead of the missing-view error.
      return new FragmentNotificationDetailBinding((ConstraintLayout) rootView, btnGetTickets,
          endGuideline, ivHeader, notificationContent, notificationTitle, startGuideline, vBottom);
    }
    // Produces a name of the form package:id/entry. For example, the name ends in
    // id/notificationTitle when that is the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
