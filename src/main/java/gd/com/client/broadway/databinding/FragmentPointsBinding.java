/*
 * Holds typed references to the views of the fragment_points layout, whose root is a
 * CoordinatorLayout. Callers get an instance from either inflate overload or by calling bind on a
 * view that is already inflated. Both inflate overloads end in bind, and bind is the only caller
 * of the private constructor. bind looks up nine child ids one by one and either returns a fully
 * populated binding or throws, so every public field is non-null once an instance exists. The
 * fields are final, so each new inflation of the layout needs a new binding.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import gd.com.client.broadway.R;

public final class FragmentPointsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarPoints;

  @NonNull
  public final CollapsingToolbarLayout ctlPoints;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final RecyclerView rvPointsDetails;

  @NonNull
  public final Toolbar tbPoints;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvPt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewCircle;

  /**
   * Reached only from bind after all nine lookups have succeeded, so it stores the references
   * without further checks.
   */
  private FragmentPointsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarPoints, @NonNull CollapsingToolbarLayout ctlPoints,
      @NonNull RecyclerView rvOffers, @NonNull RecyclerView rvPointsDetails,
      @NonNull Toolbar tbPoints, @NonNull AppCompatTextView tvPoints, @NonNull AppCompatTextView tvPt,
      @NonNull TextView tvTitle, @NonNull ImageView viewCircle) {
    this.rootView = rootView;
    this.appBarPoints = appBarPoints;
    this.ctlPoints = ctlPoints;
    this.rvOffers = rvOffers;
    this.rvPointsDetails = rvPointsDetails;
    this.tbPoints = tbPoints;
    this.tvPoints = tvPoints;
    this.tvPt = tvPt;
    this.tvTitle = tvTitle;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent is given only so the root's
    // layout params are generated from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_points, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true the parent must be non-null, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are absent only the earliest is
      // reported. For example, with both ctlPoints and tvTitle missing, the message names
      // ctlPoints.
      id = R.id.appBarPoints;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id.
      AppBarLayout appBarPoints = ViewBindings.findChildViewById(rootView, id);
      if (appBarPoints == null) {
        break missingId;
      }

      id = R.id.ctlPoints;
      CollapsingToolbarLayout ctlPoints = ViewBindings.findChildViewById(rootView, id);
      if (ctlPoints == null) {
        break missingId;
      }

      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.rvPointsDetails;
      RecyclerView rvPointsDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPointsDetails == null) {
        break missingId;
      }

      id = R.id.tbPoints;
      Toolbar tbPoints = ViewBindings.findChildViewById(rootView, id);
      if (tbPoints == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPt;
      AppCompatTextView tvPt = ViewBindings.findChildViewById(rootView, id);
      if (tvPt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewCircle;
      ImageView viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a CoordinatorLayout. Any other root throws
      // ClassCastException here, even when all children were found.
      return new FragmentPointsBinding((CoordinatorLayout) rootView, appBarPoints, ctlPoints,
          rvOffers, rvPointsDetails, tbPoints, tvPoints, tvPt, tvTitle, viewCircle);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into the readable package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
