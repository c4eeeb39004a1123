/*
 * Binds the layout_citi_pwp_header layout: a ConstraintLayout holding two logo ImageViews, a Flow
 * helper and two divider Views. inflate builds the tree and passes it to bind. bind resolves the
 * five ids in order and constructs the binding only when all of them are present, so every public
 * field is non-null once an instance exists.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class LayoutCitiPwpHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView layoutPwpBroadwayLogo;

  @NonNull
  public final ImageView layoutPwpCitiLogo;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references. It is looked up by id
   * like any other child.
   */
  @NonNull
  public final Flow layoutPwpFlow;

  /**
   * Both dividers are typed as plain View, so the layout may use any view class for these ids.
   */
  @NonNull
  public final View layoutPwpHorizontalDivider;

  @NonNull
  public final View layoutPwpVerticalDivider;

  private LayoutCitiPwpHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView layoutPwpBroadwayLogo, @NonNull ImageView layoutPwpCitiLogo,
      @NonNull Flow layoutPwpFlow, @NonNull View layoutPwpHorizontalDivider,
      @NonNull View layoutPwpVerticalDivider) {
    this.rootView = rootView;
    this.layoutPwpBroadwayLogo = layoutPwpBroadwayLogo;
    this.layoutPwpCitiLogo = layoutPwpCitiLogo;
    this.layoutPwpFlow = layoutPwpFlow;
    this.layoutPwpHorizontalDivider = layoutPwpHorizontalDivider;
    this.layoutPwpVerticalDivider = layoutPwpVerticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCitiPwpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCitiPwpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only when asked. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_citi_pwp_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCitiPwpHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The ids here are snake_case resource names mapped to camelCase fields. A missing flow
    // therefore produces a message ending in :id/layout_pwp_flow, not layoutPwpFlow, and searches
    // should use the resource name.
    missingId: {
      id = R.id.layout_pwp_broadway_logo;
      ImageView layoutPwpBroadwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwpBroadwayLogo == null) {
        break missingId;
      }

      id = R.id.layout_pwp_citi_logo;
      ImageView layoutPwpCitiLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwpCitiLogo == null) {
        break missingId;
      }

      id = R.id.layout_pwp_flow;
      Flow layoutPwpFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwpFlow == null) {
        break missingId;
      }

      id = R.id.layout_pwp_horizontal_divider;
      View layoutPwpHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwpHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.layout_pwp_vertical_divider;
      View layoutPwpVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwpVerticalDivider == null) {
        break missingId;
      }

      // All five children resolved. The root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new LayoutCitiPwpHeaderBinding((ConstraintLayout) rootView, layoutPwpBroadwayLogo,
          layoutPwpCitiLogo, layoutPwpFlow, layoutPwpHorizontalDivider, layoutPwpVerticalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
