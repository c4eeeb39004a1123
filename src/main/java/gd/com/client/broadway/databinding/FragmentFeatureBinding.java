/*
 * Wraps the views of the fragment_feature layout in one object whose fields point at the nine
 * required child views. Either inflate builds the layout and passes its root on to bind, or bind
 * is called on a root that already exists. bind resolves every child by id in a fixed order and
 * calls the private constructor only once all of them are found. A missing view aborts the whole
 * binding with a NullPointerException, so callers get either a fully populated object or an
 * exception.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;
import gd.com.client.broadway.ui.widget.Banner;

public final class FragmentFeatureBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as NestedScrollView rather
   * than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Setting the visibility of a ConstraintLayout Group changes the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final Group eventActiveGroup;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AppCompatTextView tvLatestEvents;

  @NonNull
  public final TextView tvNoEvents;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentFeatureBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull Guideline bottomGuideline, @NonNull Guideline endGuideline,
      @NonNull Group eventActiveGroup, @NonNull RecyclerView rvEvents,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline,
      @NonNull AppCompatTextView tvLatestEvents, @NonNull TextView tvNoEvents) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.eventActiveGroup = eventActiveGroup;
    this.rvEvents = rvEvents;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.tvLatestEvents = tvLatestEvents;
    this.tvNoEvents = tvNoEvents;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no layout params from a parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root (which
    // bind casts) rather than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_feature, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so if both banner and tvNoEvents are
      // missing, the error names banner.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.eventActiveGroup;
      Group eventActiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (eventActiveGroup == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvLatestEvents;
      AppCompatTextView tvLatestEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestEvents == null) {
        break missingId;
      }

      id = R.id.tvNoEvents;
      TextView tvNoEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEvents == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException even though
      // every lookup succeeded.
      return new FragmentFeatureBinding((NestedScrollView) rootView, banner, bottomGuideline,
          endGuideline, eventActiveGroup, rvEvents, startGuideline, topGuideline, tvLatestEvents,
          tvNoEvents);
    }
    // Turns the int id into a readable resource name such as gd.com.client.broadway:id/rvEvents
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
