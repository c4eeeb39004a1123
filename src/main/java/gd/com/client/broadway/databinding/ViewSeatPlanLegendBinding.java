/*
 * Gives typed access to the views of the view_seat_plan_legend layout: four Groups, eight
 * ImageViews and twelve TextViews under a ConstraintLayout root. inflate creates the tree and
 * hands its root to bind, and bind can also be called on a tree inflated elsewhere. bind resolves
 * each id in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * Otherwise it passes every view to the private constructor, whose final fields then never change.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class ViewSeatPlanLegendBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each Group applies its visibility to the views it references in the layout, so a legend entry
   * can be shown or hidden through one call instead of per view.
   */
  @NonNull
  public final Group groupLove;

  @NonNull
  public final Group groupShake;

  @NonNull
  public final Group groupShakeLove;

  @NonNull
  public final Group groupWheelchair;

  /**
   * Unlike the four Groups, the available, processing, reserved and sold image views have no Group
   * field here, so they can only be toggled one view at a time.
   */
  @NonNull
  public final ImageView ivAvailable;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivProcessing;

  @NonNull
  public final ImageView ivReserved;

  @NonNull
  public final ImageView ivShake;

  @NonNull
  public final ImageView ivShakeLove;

  @NonNull
  public final ImageView ivSold;

  @NonNull
  public final ImageView ivWheelchair;

  @NonNull
  public final TextView tvAvailable;

  /**
   * Four TextView fields end in Count, for available, love, shake and shake-love. Processing,
   * reserved, sold and wheelchair have no such field.
   */
  @NonNull
  public final TextView tvAvailableCount;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvLoveCount;

  @NonNull
  public final TextView tvProcessing;

  @NonNull
  public final TextView tvReserved;

  @NonNull
  public final TextView tvShake;

  @NonNull
  public final TextView tvShakeCount;

  @NonNull
  public final TextView tvShakeLove;

  @NonNull
  public final TextView tvShakeLoveCount;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TextView tvWheelchair;

  /**
   * Private, so instances come only from bind, with every argument already checked non-null.
   * Twenty of the twenty-four view parameters are ImageView or TextView, so a swapped pair in the
   * call below would compile and silently bind the wrong view.
   */
  private ViewSeatPlanLegendBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupLove,
      @NonNull Group groupShake, @NonNull Group groupShakeLove, @NonNull Group groupWheelchair,
      @NonNull ImageView ivAvailable, @NonNull ImageView ivLove, @NonNull ImageView ivProcessing,
      @NonNull ImageView ivReserved, @NonNull ImageView ivShake, @NonNull ImageView ivShakeLove,
      @NonNull ImageView ivSold, @NonNull ImageView ivWheelchair, @NonNull TextView tvAvailable,
      @NonNull TextView tvAvailableCount, @NonNull TextView tvLove, @NonNull TextView tvLoveCount,
      @NonNull TextView tvProcessing, @NonNull TextView tvReserved, @NonNull TextView tvShake,
      @NonNull TextView tvShakeCount, @NonNull TextView tvShakeLove,
      @NonNull TextView tvShakeLoveCount, @NonNull TextView tvSold,
      @NonNull TextView tvWheelchair) {
    this.rootView = rootView;
    this.groupLove = groupLove;
    this.groupShake = groupShake;
    this.groupShakeLove = groupShakeLove;
    this.groupWheelchair = groupWheelchair;
    this.ivAvailable = ivAvailable;
    this.ivLove = ivLove;
    this.ivProcessing = ivProcessing;
    this.ivReserved = ivReserved;
    this.ivShake = ivShake;
    this.ivShakeLove = ivShakeLove;
    this.ivSold = ivSold;
    this.ivWheelchair = ivWheelchair;
    this.tvAvailable = tvAvailable;
    this.tvAvailableCount = tvAvailableCount;
    this.tvLove = tvLove;
    this.tvLoveCount = tvLoveCount;
    this.tvProcessing = tvProcessing;
    this.tvReserved = tvReserved;
    this.tvShake = tvShake;
    this.tvShakeCount = tvShakeCount;
    this.tvShakeLove = tvShakeLove;
    this.tvShakeLoveCount = tvShakeLoveCount;
    this.tvSold = tvSold;
    this.tvWheelchair = tvWheelchair;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the returned root to a
   * hierarchy.
   */
  @NonNull
  public static ViewSeatPlanLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeatPlanLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; parent, if given, only
    // supplies layout params here. The addView call below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_seat_plan_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required id. Every field in this binding is required,
   * so removing any of these views from the layout makes this method throw.
   */
  @NonNull
  public static ViewSeatPlanLegendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the id it tried. Example: if
    // the four groups and ivAvailable are found but ivLove is not, id equals R.id.ivLove and the
    // error names ivLove.
    missingId: {
      id = R.id.groupLove;
      Group groupLove = ViewBindings.findChildViewById(rootView, id);
      if (groupLove == null) {
        break missingId;
      }

      id = R.id.groupShake;
      Group groupShake = ViewBindings.findChildViewById(rootView, id);
      if (groupShake == null) {
        break missingId;
      }

      id = R.id.groupShakeLove;
      Group groupShakeLove = ViewBindings.findChildViewById(rootView, id);
      if (groupShakeLove == null) {
        break missingId;
      }

      id = R.id.groupWheelchair;
      Group groupWheelchair = ViewBindings.findChildViewById(rootView, id);
      if (groupWheelchair == null) {
        break missingId;
      }

      id = R.id.ivAvailable;
      ImageView ivAvailable = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailable == null) {
        break missingId;
      }

      id = R.id.ivLove;
      ImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.ivProcessing;
      ImageView ivProcessing = ViewBindings.findChildViewById(rootView, id);
      if (ivProcessing == null) {
        break missingId;
      }

      id = R.id.ivReserved;
      ImageView ivReserved = ViewBindings.findChildViewById(rootView, id);
      if (ivReserved == null) {
        break missingId;
      }

      id = R.id.ivShake;
      ImageView ivShake = ViewBindings.findChildViewById(rootView, id);
      if (ivShake == null) {
        break missingId;
      }

      id = R.id.ivShakeLove;
      ImageView ivShakeLove = ViewBindings.findChildViewById(rootView, id);
      if (ivShakeLove == null) {
        break missingId;
      }

      id = R.id.ivSold;
      ImageView ivSold = ViewBindings.findChildViewById(rootView, id);
      if (ivSold == null) {
        break missingId;
      }

      id = R.id.ivWheelchair;
      ImageView ivWheelchair = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelchair == null) {
        break missingId;
      }

      // TextView lookups follow all twelve Group and ImageView lookups, so a missing text view is
      // reported only when every one of those was found.
      id = R.id.tvAvailable;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvAvailableCount;
      TextView tvAvailableCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCount == null) {
        break missingId;
      }

      id = R.id.tvLove;
      TextView tvLove = ViewBindings.findChildViewById(rootView, id);
      if (tvLove == null) {
        break missingId;
      }

      id = R.id.tvLoveCount;
      TextView tvLoveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveCount == null) {
        break missingId;
      }

      id = R.id.tvProcessing;
      TextView tvProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessing == null) {
        break missingId;
      }

      id = R.id.tvReserved;
      TextView tvReserved = ViewBindings.findChildViewById(rootView, id);
      if (tvReserved == null) {
        break missingId;
      }

      id = R.id.tvShake;
      TextView tvShake = ViewBindings.findChildViewById(rootView, id);
      if (tvShake == null) {
        break missingId;
      }

      id = R.id.tvShakeCount;
      TextView tvShakeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShakeCount == null) {
        break missingId;
      }

      id = R.id.tvShakeLove;
      TextView tvShakeLove = ViewBindings.findChildViewById(rootView, id);
      if (tvShakeLove == null) {
        break missingId;
      }

      id = R.id.tvShakeLoveCount;
      TextView tvShakeLoveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShakeLoveCount == null) {
        break missingId;
      }

      id = R.id.tvSold;
      TextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.tvWheelchair;
      TextView tvWheelchair = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelchair == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ViewSeatPlanLegendBinding((ConstraintLayout) rootView, groupLove, groupShake,
          groupShakeLove, groupWheelchair, ivAvailable, ivLove, ivProcessing, ivReserved, ivShake,
          ivShakeLove, ivSold, ivWheelchair, tvAvailable, tvAvailableCount, tvLove, tvLoveCount,
          tvProcessing, tvReserved, tvShake, tvShakeCount, tvShakeLove, tvShakeLoveCount, tvSold,
          tvWheelchair);
    }
    // getResourceName turns the failed id's int into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
