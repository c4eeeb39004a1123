/*
 * Binds the fragment_points_terms layout: a CoordinatorLayout root with an app bar, a collapsing
 * toolbar, a toolbar and two text views. Either inflate overload ends in bind. bind looks up the
 * five child ids in order and returns a binding only when all are present; otherwise it throws
 * with the name of the missing id.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import gd.com.client.broadway.R;

public final class FragmentPointsTermsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appTermsAndConditions;

  @NonNull
  public final CollapsingToolbarLayout ctlTermsAndConditions;

  @NonNull
  public final Toolbar tbTermsAndConditions;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvTermsAndConditionsTitle;

  /**
   * Called only by bind after every lookup has succeeded, so all five stored references are
   * non-null.
   */
  private FragmentPointsTermsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appTermsAndConditions,
      @NonNull CollapsingToolbarLayout ctlTermsAndConditions,
      @NonNull Toolbar tbTermsAndConditions, @NonNull TextView tvTermsAndConditions,
      @NonNull TextView tvTermsAndConditionsTitle) {
    this.rootView = rootView;
    this.appTermsAndConditions = appTermsAndConditions;
    this.ctlTermsAndConditions = ctlTermsAndConditions;
    this.tbTermsAndConditions = tbTermsAndConditions;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTermsAndConditionsTitle = tvTermsAndConditionsTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout params, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_points_terms, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsTermsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Ids are checked in declaration order and the first missing one stops the search. For
      // example, a layout lacking both the toolbar and the title text view reports
      // tbTermsAndConditions.
      id = R.id.appTermsAndConditions;
      AppBarLayout appTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (appTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.ctlTermsAndConditions;
      CollapsingToolbarLayout ctlTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (ctlTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tbTermsAndConditions;
      Toolbar tbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionsTitle;
      TextView tvTermsAndConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionsTitle == null) {
        break missingId;
      }

      // The cast requires whatever view bind receives to be a CoordinatorLayout; any other type
      // throws ClassCastException.
      return new FragmentPointsTermsBinding((CoordinatorLayout) rootView, appTermsAndConditions,
          ctlTermsAndConditions, tbTermsAndConditions, tvTermsAndConditions,
          tvTermsAndConditionsTitle);
    }
    // id still holds the failed lookup when control falls out of the labelled block, so the
    // exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
