/*
 * Binds the fragment_preview_seat_plan layout: a ConstraintLayout root containing a SeatPlanView,
 * a MaterialButton, an image, many text views and the ConstraintLayout helpers Barrier and
 * Guideline. The inflate overloads create the view tree and hand it to bind. bind looks up all
 * twenty-five child ids in a fixed order and calls the private constructor only when each one is
 * found. If any lookup fails, bind stops at that id and throws a NullPointerException naming it,
 * so a partly filled binding is never returned. All fields are final and set once, so callers can
 * read them without null checks for as long as the binding lives.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritatro.hallschemelibrary.SeatPlanView;

import gd.com.client.broadway.R;

public final class FragmentPreviewSeatPlanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that bind received, after
   * the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are View subclasses from ConstraintLayout, which is why bind can find
   * them by id like ordinary children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView ivCinemaInfoBackground;

  /**
   * A second ConstraintLayout nested under the root. It is a different view from rootView, which
   * is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout scrollContainer;

  /**
   * findChildViewById has a generic return type, so if the layout puts another view type under
   * this id the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SeatPlanView seatPlanView;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Fields, constructor parameters and lookups all follow the alphabetical order of the ids, which
   * is why textView10 comes before textView3.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCinema;

  @NonNull
  public final TextView tvCinemaLabel;

  @NonNull
  public final TextView tvConsecutive;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvInsight;

  @NonNull
  public final TextView tvMovie;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvTicketPrice;

  /**
   * Declared as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View vBottom;

  /**
   * Most parameters share the TextView type, so swapping two arguments would still compile. Any
   * edit must keep this order matched with the call at the end of bind.
   */
  private FragmentPreviewSeatPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialButton btnBuy, @NonNull Guideline endGuideline,
      @NonNull ImageView ivCinemaInfoBackground, @NonNull ConstraintLayout scrollContainer,
      @NonNull SeatPlanView seatPlanView, @NonNull Guideline startGuideline,
      @NonNull TextView textView10, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView tvCategory, @NonNull TextView tvCinema, @NonNull TextView tvCinemaLabel,
      @NonNull TextView tvConsecutive, @NonNull TextView tvHouseName, @NonNull TextView tvInsight,
      @NonNull TextView tvMovie, @NonNull TextView tvRemarks, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvShowTime, @NonNull TextView tvTicketPrice, @NonNull View vBottom) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnBuy = btnBuy;
    this.endGuideline = endGuideline;
    this.ivCinemaInfoBackground = ivCinemaInfoBackground;
    this.scrollContainer = scrollContainer;
    this.seatPlanView = seatPlanView;
    this.startGuideline = startGuideline;
    this.textView10 = textView10;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvCategory = tvCategory;
    this.tvCinema = tvCinema;
    this.tvCinemaLabel = tvCinemaLabel;
    this.tvConsecutive = tvConsecutive;
    this.tvHouseName = tvHouseName;
    this.tvInsight = tvInsight;
    this.tvMovie = tvMovie;
    this.tvRemarks = tvRemarks;
    this.tvServiceCharge = tvServiceCharge;
    this.tvShowTime = tvShowTime;
    this.tvTicketPrice = tvTicketPrice;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewSeatPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewSeatPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When a parent is given, it only supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_preview_seat_plan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewSeatPlanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // With twenty-five lookups in a row, a layout missing several ids reports only the first in
      // this order. For example, if both btnBuy and tvRemarks are absent, the message names
      // btnBuy, and once that is fixed the next run reports tvRemarks.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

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

      // This id is written with underscores while the field is camel case, so the error message
      // shows the underscore form rather than the field name.
      id = R.id.iv_cinema_info_background;
      ImageView ivCinemaInfoBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCinemaInfoBackground == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.seatPlanView;
      SeatPlanView seatPlanView = ViewBindings.findChildViewById(rootView, id);
      if (seatPlanView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCinema;
      TextView tvCinema = ViewBindings.findChildViewById(rootView, id);
      if (tvCinema == null) {
        break missingId;
      }

      id = R.id.tvCinemaLabel;
      TextView tvCinemaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaLabel == null) {
        break missingId;
      }

      id = R.id.tvConsecutive;
      TextView tvConsecutive = ViewBindings.findChildViewById(rootView, id);
      if (tvConsecutive == null) {
        break missingId;
      }

      id = R.id.tvHouseName;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tvInsight;
      TextView tvInsight = ViewBindings.findChildViewById(rootView, id);
      if (tvInsight == null) {
        break missingId;
      }

      id = R.id.tvMovie;
      TextView tvMovie = ViewBindings.findChildViewById(rootView, id);
      if (tvMovie == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvServiceCharge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tvShowTime;
      TextView tvShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTime == null) {
        break missingId;
      }

      id = R.id.tvTicketPrice;
      TextView tvTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is handed a root of another
      // type, even after every child was found.
      return new FragmentPreviewSeatPlanBinding((ConstraintLayout) rootView, barrier, btnBuy,
          endGuideline, ivCinemaInfoBackground, scrollContainer, seatPlanView, startGuideline,
          textView10, textView3, textView4, textView7, textView8, textView9, tvCategory, tvCinema,
          tvCinemaLabel, tvConsecutive, tvHouseName, tvInsight, tvMovie, tvRemarks, tvServiceCharge,
          tvShowTime, tvTicketPrice, vBottom);
    }
    // Reachable only through a break, when id holds the lookup that returned null. getResourceName
    // renders it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
