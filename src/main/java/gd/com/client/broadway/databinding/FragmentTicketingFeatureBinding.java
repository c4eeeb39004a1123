/*
 * Binds the ticketing feature layout: background views, a movie attributes view, a group name
 * label, and a RecyclerView with a NestedViewPager2RecyclerScrollableHost. inflate creates the
 * tree, and bind finds its six children in declaration order. The instance then gives screen code
 * final, typed references plus the ConstraintLayout root through getRoot. A missing child stops
 * binding with a NullPointerException naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;
import gd.com.client.broadway.ui.widget.MovieAttrsView;
import gd.com.client.broadway.utils.NestedViewPager2RecyclerScrollableHost;

public final class FragmentTicketingFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  /**
   * This field is typed as a plain View, unlike ivBackground, so only View methods are available
   * on it without a cast.
   */
  @NonNull
  public final View ivGreyBackground;

  @NonNull
  public final MovieAttrsView movieAttrsView;

  @NonNull
  public final RecyclerView rvTicketingFeature;

  @NonNull
  public final NestedViewPager2RecyclerScrollableHost rvTicketingNestedHost;

  @NonNull
  public final TextView tvGroupName;

  private FragmentTicketingFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull View ivGreyBackground,
      @NonNull MovieAttrsView movieAttrsView, @NonNull RecyclerView rvTicketingFeature,
      @NonNull NestedViewPager2RecyclerScrollableHost rvTicketingNestedHost,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivGreyBackground = ivGreyBackground;
    this.movieAttrsView = movieAttrsView;
    this.rvTicketingFeature = rvTicketingFeature;
    this.rvTicketingNestedHost = rvTicketingNestedHost;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketingFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketingFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ticketing_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketingFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs here are snake_case, so R.id.iv_background and R.id.iv_grey_background differ from
      // the camelCase field names they fill.
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_grey_background;
      View ivGreyBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivGreyBackground == null) {
        break missingId;
      }

      id = R.id.movieAttrsView;
      // Custom view types are assigned straight from the generic lookup. If the element with this
      // ID is of another class, the assignment throws ClassCastException instead of yielding null.
      MovieAttrsView movieAttrsView = ViewBindings.findChildViewById(rootView, id);
      if (movieAttrsView == null) {
        break missingId;
      }

      id = R.id.rvTicketingFeature;
      RecyclerView rvTicketingFeature = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketingFeature == null) {
        break missingId;
      }

      id = R.id.rvTicketingNestedHost;
      NestedViewPager2RecyclerScrollableHost rvTicketingNestedHost =
          ViewBindings.findChildViewById(rootView, id);
      if (rvTicketingNestedHost == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The constructor sets every field from a checked, non-null local, which is what backs the
      // NonNull annotations on the public fields.
      return new FragmentTicketingFeatureBinding((ConstraintLayout) rootView, ivBackground,
          ivGreyBackground, movieAttrsView, rvTicketingFeature, rvTicketingNestedHost, tvGroupName);
    }
    // For a layout lacking rvTicketingFeature, the first three lookups succeed, id is left at
    // R.id.rvTicketingFeature, and that ID's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
