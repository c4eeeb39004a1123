/*
 * Binds the fragment_choose_meal layout, whose root is a LinearLayout, to a holder with one final
 * field per required child: the buy button, the tab layout, the view pager, a plain view and the
 * text views. Both inflate overloads inflate the layout, optionally attach the root, and pass it
 * to bind. bind looks the children up one by one in a fixed order and builds the holder only when
 * every one is present; otherwise it throws naming the first one missing.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import gd.com.client.broadway.R;

/**
 * Binding for R.layout.fragment_choose_meal.
 */
public final class FragmentChooseMealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TabLayout tlSeats;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCinema;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvMovie;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final View view6;

  @NonNull
  public final ViewPager vpMeals;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private FragmentChooseMealBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TabLayout tlSeats,
      @NonNull TextView tvCategory, @NonNull TextView tvCinema, @NonNull TextView tvHouseName,
      @NonNull TextView tvMovie, @NonNull TextView tvShowTime, @NonNull View view6,
      @NonNull ViewPager vpMeals) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.tlSeats = tlSeats;
    this.tvCategory = tvCategory;
    this.tvCinema = tvCinema;
    this.tvHouseName = tvHouseName;
    this.tvMovie = tvMovie;
    this.tvShowTime = tvShowTime;
    this.view6 = view6;
    this.vpMeals = vpMeals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand after inflating unattached, so bind always receives
    // the layout's own LinearLayout rather than the parent; attaching with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_choose_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseMealBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in field order and the first missing view ends the search: if both tvCinema
      // and vpMeals are absent, the break at tvCinema leaves id equal to R.id.tvCinema and vpMeals
      // is never looked up.
      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // findChildViewById is generic and its result is cast by this assignment, so a child with
      // this ID that is not a TabLayout throws ClassCastException here.
      id = R.id.tlSeats;
      TabLayout tlSeats = ViewBindings.findChildViewById(rootView, id);
      if (tlSeats == null) {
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

      id = R.id.tvHouseName;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tvMovie;
      TextView tvMovie = ViewBindings.findChildViewById(rootView, id);
      if (tvMovie == null) {
        break missingId;
      }

      id = R.id.tvShowTime;
      TextView tvShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTime == null) {
        break missingId;
      }

      // Declared as a plain View, so a child of any type with this ID is accepted.
      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.vpMeals;
      // Last lookup; reaching the return below means all fourteen children were found.
      ViewPager vpMeals = ViewBindings.findChildViewById(rootView, id);
      if (vpMeals == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; binding a view of another type throws
      // ClassCastException.
      return new FragmentChooseMealBinding((LinearLayout) rootView, btnBuy, textView11, textView12,
          textView13, textView14, textView15, tlSeats, tvCategory, tvCinema, tvHouseName, tvMovie,
          tvShowTime, view6, vpMeals);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message,
    // throwing Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and both inflate overloads need no throws clause
    // and get no partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
