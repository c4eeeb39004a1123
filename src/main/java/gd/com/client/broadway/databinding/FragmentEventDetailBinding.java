/*
 * Gives typed access to the fragment_event_detail layout: a LinearLayout root plus sixteen child
 * views. These are a purchase button, a banner image, three LinearLayout sections, ten TextViews
 * and a bottom FrameLayout. Both inflate overloads build the tree and delegate to bind, which
 * looks up every child in a fixed order. The binding is constructed only once all sixteen are
 * found. The first absent id aborts the lookup and becomes the subject of a NullPointerException,
 * and later ids are never checked in that case.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

/**
 * Binding for R.layout.fragment_event_detail.
 */
public final class FragmentEventDetailBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot hands back this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPurchase;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llHost;

  @NonNull
  public final LinearLayout llOrganizer;

  @NonNull
  public final LinearLayout llVenue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEventContent;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvHostInfo;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvOrganizerInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVenueInfo;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final FrameLayout vBottom;

  private FragmentEventDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPurchase, @NonNull ImageView ivBanner,
      @NonNull LinearLayout llHost, @NonNull LinearLayout llOrganizer,
      @NonNull LinearLayout llVenue, @NonNull TextView tvDate, @NonNull TextView tvEventContent,
      @NonNull TextView tvGuest, @NonNull TextView tvHostInfo, @NonNull TextView tvLanguage,
      @NonNull TextView tvOrganizerInfo, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvVenueInfo, @NonNull TextView tvWeek, @NonNull FrameLayout vBottom) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.ivBanner = ivBanner;
    this.llHost = llHost;
    this.llOrganizer = llOrganizer;
    this.llVenue = llVenue;
    this.tvDate = tvDate;
    this.tvEventContent = tvEventContent;
    this.tvGuest = tvGuest;
    this.tvHostInfo = tvHostInfo;
    this.tvLanguage = tvLanguage;
    this.tvOrganizerInfo = tvOrganizerInfo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVenueInfo = tvVenueInfo;
    this.tvWeek = tvWeek;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only supplies layout params here, and
    // attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.fragment_event_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; calling with attachToParent true and a null parent fails here
      // with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the error path can name whichever view was
    // missing.
    int id;
    // Labeled block: a break jumps past the constructor call to the error path, while a full pass
    // returns from inside the block.
    missingId: {
      // Lookups run in this order. For example, if both btnPurchase and ivBanner are absent, only
      // btnPurchase is reported.
      id = R.id.btnPurchase;
      MaterialButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.llHost;
      LinearLayout llHost = ViewBindings.findChildViewById(rootView, id);
      if (llHost == null) {
        break missingId;
      }

      id = R.id.llOrganizer;
      LinearLayout llOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (llOrganizer == null) {
        break missingId;
      }

      id = R.id.llVenue;
      LinearLayout llVenue = ViewBindings.findChildViewById(rootView, id);
      if (llVenue == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEventContent;
      TextView tvEventContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEventContent == null) {
        break missingId;
      }

      id = R.id.tvGuest;
      TextView tvGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tvHostInfo;
      TextView tvHostInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHostInfo == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvOrganizerInfo;
      TextView tvOrganizerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizerInfo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVenueInfo;
      TextView tvVenueInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVenueInfo == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.vBottom;
      FrameLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Ten neighbours share the
      // TextView type, so a swap among them would still compile.
      return new FragmentEventDetailBinding((LinearLayout) rootView, btnPurchase, ivBanner, llHost,
          llOrganizer, llVenue, tvDate, tvEventContent, tvGuest, tvHostInfo, tvLanguage,
          tvOrganizerInfo, tvTime, tvTitle, tvVenueInfo, tvWeek, vBottom);
    }
    // getResourceName turns the numeric id into its package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
