/*
 * Gives typed access to the views of the month-and-day picker dialog layout. inflate builds the
 * view tree from the layout resource, attaches it to a parent if asked, and passes the root to
 * bind. bind looks up two NumberPickers and two TextViews by id and throws as soon as one is
 * absent. The resulting object holds only these final references and the root that getRoot
 * returns.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class DialogMonthDayPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker dialogMonthDayPickerDay;

  @NonNull
  public final TextView dialogMonthDayPickerDayText;

  @NonNull
  public final NumberPicker dialogMonthDayPickerMonth;

  @NonNull
  public final TextView dialogMonthDayPickerMonthText;

  /**
   * Private, so instances come from bind, which checks every reference for null before calling
   * this.
   */
  private DialogMonthDayPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker dialogMonthDayPickerDay,
      @NonNull TextView dialogMonthDayPickerDayText,
      @NonNull NumberPicker dialogMonthDayPickerMonth,
      @NonNull TextView dialogMonthDayPickerMonthText) {
    this.rootView = rootView;
    this.dialogMonthDayPickerDay = dialogMonthDayPickerDay;
    this.dialogMonthDayPickerDayText = dialogMonthDayPickerDayText;
    this.dialogMonthDayPickerMonth = dialogMonthDayPickerMonth;
    this.dialogMonthDayPickerMonthText = dialogMonthDayPickerMonthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthDayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthDayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater builds layout params for the
    // root from the parent without attaching it yet. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_month_day_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthDayPickerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single failure exit. Each lookup overwrites id before searching, so
    // after any break, id holds the id of the first absent view. For example, if both pickers are
    // missing, only the day picker's id is reported, because it is checked first.
    missingId: {
      id = R.id.dialog_month_day_picker_day;
      NumberPicker dialogMonthDayPickerDay = ViewBindings.findChildViewById(rootView, id);
      if (dialogMonthDayPickerDay == null) {
        break missingId;
      }

      id = R.id.dialog_month_day_picker_day_text;
      TextView dialogMonthDayPickerDayText = ViewBindings.findChildViewById(rootView, id);
      if (dialogMonthDayPickerDayText == null) {
        break missingId;
      }

      id = R.id.dialog_month_day_picker_month;
      NumberPicker dialogMonthDayPickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (dialogMonthDayPickerMonth == null) {
        break missingId;
      }

      id = R.id.dialog_month_day_picker_month_text;
      TextView dialogMonthDayPickerMonthText = ViewBindings.findChildViewById(rootView, id);
      if (dialogMonthDayPickerMonthText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogMonthDayPickerBinding((ConstraintLayout) rootView, dialogMonthDayPickerDay,
          dialogMonthDayPickerDayText, dialogMonthDayPickerMonth, dialogMonthDayPickerMonthText);
    }
    // Reached only through a break. The numeric id is turned into its resource name so that the
    // exception names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
