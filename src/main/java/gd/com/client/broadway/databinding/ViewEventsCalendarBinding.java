/*
 * Binds the view_events_calendar layout. Its children include a CalendarLayout and a CalendarView
 * from com.tachos.calendarview, a ToggleView from gd.com.client.broadway.ui.widget.calendar, an
 * AppCompatSpinner, a RecyclerView and a nested ConstraintLayout. inflate builds the tree and
 * passes its root to bind. bind resolves the nine child ids in order and either builds the binding
 * or throws naming the first missing id.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tachos.calendarview.CalendarLayout;
import com.tachos.calendarview.CalendarView;

import gd.com.client.broadway.R;
import gd.com.client.broadway.ui.widget.calendar.ToggleView;

public final class ViewEventsCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnToday;

  @NonNull
  public final FrameLayout calendarContentView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView calendarViewNoEvent;

  /**
   * R.id.recyclerView is the same id resource that ViewBannerBinding uses. The lookups stay
   * separate because each bind searches only under the rootView it is given.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSpinner spinnerMonths;

  @NonNull
  public final ToggleView switchMode;

  /**
   * A second ConstraintLayout nested under the root. It is a different view from rootView and is
   * reached through this field, not through getRoot.
   */
  @NonNull
  public final ConstraintLayout viewController;

  private ViewEventsCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnToday, @NonNull FrameLayout calendarContentView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull TextView calendarViewNoEvent, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatSpinner spinnerMonths, @NonNull ToggleView switchMode,
      @NonNull ConstraintLayout viewController) {
    this.rootView = rootView;
    this.btnToday = btnToday;
    this.calendarContentView = calendarContentView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.calendarViewNoEvent = calendarViewNoEvent;
    this.recyclerView = recyclerView;
    this.spinnerMonths = spinnerMonths;
    this.switchMode = switchMode;
    this.viewController = viewController;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventsCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-supplied layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards keeps the return value as
    // the inflated root. Passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.view_events_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after attachToParent was true, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewEventsCalendarBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    // Lookups run in the order the fields are declared. If calendarView and recyclerView are both
    // absent, only calendarView, the earlier one, appears in the message.
    missingId: {
      id = R.id.btnToday;
      MaterialButton btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.calendarContentView;
      FrameLayout calendarContentView = ViewBindings.findChildViewById(rootView, id);
      if (calendarContentView == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calendarViewNoEvent;
      TextView calendarViewNoEvent = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewNoEvent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinnerMonths;
      AppCompatSpinner spinnerMonths = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonths == null) {
        break missingId;
      }

      id = R.id.switchMode;
      ToggleView switchMode = ViewBindings.findChildViewById(rootView, id);
      if (switchMode == null) {
        break missingId;
      }

      id = R.id.viewController;
      // The declared variable sets the type, so a view under this id that is not a
      // ConstraintLayout throws ClassCastException before the null check is reached.
      ConstraintLayout viewController = ViewBindings.findChildViewById(rootView, id);
      if (viewController == null) {
        break missingId;
      }

      return new ViewEventsCalendarBinding((ConstraintLayout) rootView, btnToday,
          calendarContentView, calendarLayout, calendarView, calendarViewNoEvent, recyclerView,
          spinnerMonths, switchMode, viewController);
    }
    // Turns the numeric id into its resource name, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
