package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

/**
 * A view container that shows the movie of a cinema house on a certain slot of time
 */
public final class ItemScheduleBinding implements ViewBinding {
  /**
   * Root of the schedule row; returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Overlay on this layout that indicates that all tickets are sold
   */
  @NonNull
  public final ImageView ivFullHouseMask;

  /**
   * This will display if the show time is full for this time slot
   */
  @NonNull
  public final TextView tvFullHouse;

  /**
   * This will display name of the house this show is scheduled
   */
  @NonNull
  public final TextView tvHouseName;

  /**
   * Display the attributes of the show
   */
  @NonNull
  public final TextView tvShowAttribute;

  /**
   * This will show the time of this show
   */
  @NonNull
  public final TextView tvShowTime;

  /**
   * This view behaves as an indicator that this show is full or not
   */
  @NonNull
  public final View vSoldIndicator;

  private ItemScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFullHouseMask,
      @NonNull TextView tvFullHouse, @NonNull TextView tvHouseName,
      @NonNull TextView tvShowAttribute, @NonNull TextView tvShowTime, @NonNull View vSoldIndicator) {
    this.rootView = rootView;
    this.ivFullHouseMask = ivFullHouseMask;
    this.tvFullHouse = tvFullHouse;
    this.tvHouseName = tvHouseName;
    this.tvShowAttribute = tvShowAttribute;
    this.tvShowTime = tvShowTime;
    this.vSoldIndicator = vSoldIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while the view stays detached until the flag is checked.
    View root = inflater.inflate(R.layout.item_schedule, parent, false);
    // True with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout or the final cast throws a ClassCastException.
   */
  @NonNull
  public static ItemScheduleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The full-house mask is checked first, so its absence hides any later missing ids.
      id = R.id.ivFullHouseMask;
      ImageView ivFullHouseMask = ViewBindings.findChildViewById(rootView, id);
      if (ivFullHouseMask == null) {
        break missingId;
      }

      id = R.id.tvFullHouse;
      TextView tvFullHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvFullHouse == null) {
        break missingId;
      }

      id = R.id.tvHouseName;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tvShowAttribute;
      TextView tvShowAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAttribute == null) {
        break missingId;
      }

      id = R.id.tvShowTime;
      TextView tvShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTime == null) {
        break missingId;
      }

      id = R.id.vSoldIndicator;
      // Looked up as a plain View, so any view type with this id satisfies it.
      View vSoldIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vSoldIndicator == null) {
        break missingId;
      }

      // All six children were found, so none of the fields can be null.
      return new ItemScheduleBinding((ConstraintLayout) rootView, ivFullHouseMask, tvFullHouse,
          tvHouseName, tvShowAttribute, tvShowTime, vSoldIndicator);
    }
    // The message carries the resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
