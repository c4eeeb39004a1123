/*
 * Binds view_spinner_month, whose whole layout is a single TextView. bind finds nothing by id: the
 * root is the month text itself, so both fields refer to the same object.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gd.com.client.broadway.R;

/**
 * Binding for R.layout.view_spinner_month.
 */
public final class ViewSpinnerMonthBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewMonth;

  private ViewSpinnerMonthBinding(@NonNull TextView rootView, @NonNull TextView textViewMonth) {
    this.rootView = rootView;
    this.textViewMonth = textViewMonth;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpinnerMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpinnerMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent shapes only the layout params. addView attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_spinner_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpinnerMonthBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, since casting null succeeds, and would
    // be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. No id is looked up here, so there
    // is no missing-view message.
    TextView textViewMonth = (TextView) rootView;

    return new ViewSpinnerMonthBinding((TextView) rootView, textViewMonth);
  }
}
