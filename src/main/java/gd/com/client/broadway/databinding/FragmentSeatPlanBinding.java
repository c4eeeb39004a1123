/*
 * Binds the seat-plan fragment layout, which holds a SeatPlanView, a buy button, guidelines, a
 * bottom view, a legend container and an included legend layout wrapped as its own
 * ViewSeatPlanLegendBinding. bind looks up the eight children in order and builds the nested
 * binding as soon as its view is found. It throws with the resource name of the first missing id
 * and casts the root to ConstraintLayout.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritatro.hallschemelibrary.SeatPlanView;

import gd.com.client.broadway.R;

public final class FragmentSeatPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final SeatPlanView seatPlanView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final View vBottom;

  /**
   * viewLegend is a ConstraintLayout found directly by id. It is separate from viewSeatPlanLegend,
   * which wraps the included layout's root in a nested binding.
   */
  @NonNull
  public final ConstraintLayout viewLegend;

  @NonNull
  public final ViewSeatPlanLegendBinding viewSeatPlanLegend;

  private FragmentSeatPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuy, @NonNull Guideline endGuideline,
      @NonNull SeatPlanView seatPlanView, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline, @NonNull View vBottom,
      @NonNull ConstraintLayout viewLegend, @NonNull ViewSeatPlanLegendBinding viewSeatPlanLegend) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.endGuideline = endGuideline;
    this.seatPlanView = seatPlanView;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.vBottom = vBottom;
    this.viewLegend = viewLegend;
    this.viewSeatPlanLegend = viewSeatPlanLegend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeatPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeatPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout root; when attachToParent is true
    // the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_seat_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeatPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBuy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.seatPlanView;
      // Only the presence and type of the seat plan view are checked here; no data or listener is
      // set on it.
      SeatPlanView seatPlanView = ViewBindings.findChildViewById(rootView, id);
      if (seatPlanView == null) {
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

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.viewLegend;
      ConstraintLayout viewLegend = ViewBindings.findChildViewById(rootView, id);
      if (viewLegend == null) {
        break missingId;
      }

      id = R.id.viewSeatPlanLegend;
      // Found as a plain View, since its typed children are resolved by
      // ViewSeatPlanLegendBinding.bind on the next step.
      View viewSeatPlanLegend = ViewBindings.findChildViewById(rootView, id);
      if (viewSeatPlanLegend == null) {
        break missingId;
      }
      ViewSeatPlanLegendBinding binding_viewSeatPlanLegend = ViewSeatPlanLegendBinding.bind(viewSeatPlanLegend);

      // Arguments must match constructor order, and the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentSeatPlanBinding((ConstraintLayout) rootView, btnBuy, endGuideline,
          seatPlanView, startGuideline, topGuideline, vBottom, viewLegend,
          binding_viewSeatPlanLegend);
    }
    // For example, if btnBuy is absent, the very first lookup fails and the message names
    // R.id.btnBuy, with none of the other seven views searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
