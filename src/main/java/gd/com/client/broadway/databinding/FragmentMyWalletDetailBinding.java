/*
 * Binds the fragment_my_wallet_detail layout to nine typed view fields. These are four guidelines,
 * a RecyclerView for coupons, a button, two text views and a plain bottom view. Callers reach bind
 * either directly with an existing root or through the inflate overloads, which inflate without
 * attaching and then optionally add the root to a parent. bind fetches the views in alphabetical
 * ID order, and the private constructor only ever receives views it has already checked for null.
 * Because of this, every public field of a returned instance is set, and a layout missing any of
 * the nine IDs fails bind with an exception.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

public final class FragmentMyWalletDetailBinding implements ViewBinding {
  /**
   * Hidden behind getRoot so callers receive the root with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnUseNow;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Declared as the framework TextView, while tvTitle below is an AppCompatTextView. Each lookup's
   * result must be assignable to its declared type.
   */
  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vBottom;

  private FragmentMyWalletDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnUseNow,
      @NonNull Guideline endGuideline, @NonNull RecyclerView rvCoupons,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline,
      @NonNull TextView tvSelected, @NonNull AppCompatTextView tvTitle, @NonNull View vBottom) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnUseNow = btnUseNow;
    this.endGuideline = endGuideline;
    this.rvCoupons = rvCoupons;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.tvSelected = tvSelected;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout size attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. The parent only supplies layout parameters, so
    // the returned view is always the layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_my_wallet_detail, parent, false);
    // When true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWalletDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the first missing view can be named in the error.
    int id;
    // Any break from this block skips construction. Control then reaches the code below with id
    // still set to the lookup that returned null.
    missingId: {
      // The lookup order decides which view the error names when several are missing. For example,
      // with both tvSelected and vBottom absent, tvSelected is reported because it is checked
      // first.
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnUseNow;
      MaterialButton btnUseNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUseNow == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.rvCoupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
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

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // tvTitle must resolve to an AppCompatTextView. The declared type differs from the one used
      // for tvSelected.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Another root type throws
      // ClassCastException here, after all nine lookups have succeeded.
      return new FragmentMyWalletDetailBinding((ConstraintLayout) rootView, bottomGuideline,
          btnUseNow, endGuideline, rvCoupons, startGuideline, topGuideline, tvSelected, tvTitle,
          vBottom);
    }
    // getResourceName gives a name of the form package:id/entry. For example, a missing rvCoupons
    // produces a name ending in id/rvCoupons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
