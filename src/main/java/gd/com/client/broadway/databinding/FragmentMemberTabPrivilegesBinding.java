/*
 * Binds the members' privileges tab, rooted at a NestedScrollView, exposing two logos, a title, a
 * terms text view, two guidelines, a FrameLayout and two included privilege layouts. bind resolves
 * nine children in field order, wraps the two included ones in their own binding classes, and
 * stops at the first missing ID. The inflate methods inflate the layout and pass the result to
 * bind. A caller gets either a binding with every field set or an exception.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class FragmentMemberTabPrivilegesBinding implements ViewBinding {
  /**
   * A NestedScrollView accepts only one direct child, so the bound views sit inside that child;
   * findChildViewById still reaches them because it searches beneath every child.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView ivBClogo;

  @NonNull
  public final AppCompatImageView ivMmmlogo;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewBcPrivilegesBinding viewBcPrivileges;

  @NonNull
  public final ViewMmmPrivilegesBinding viewMmmPrivileges;

  /**
   * Unlike viewBcPrivileges and viewMmmPrivileges, this is exposed as the widget itself, with no
   * nested binding.
   */
  @NonNull
  public final FrameLayout viewPrivileges;

  /**
   * Stores references only; bind has already checked that each one is non-null.
   */
  private FragmentMemberTabPrivilegesBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline endGuideline, @NonNull AppCompatImageView ivBClogo,
      @NonNull AppCompatImageView ivMmmlogo, @NonNull Guideline startGuideline,
      @NonNull TextView tvTermsAndConditions, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewBcPrivilegesBinding viewBcPrivileges,
      @NonNull ViewMmmPrivilegesBinding viewMmmPrivileges, @NonNull FrameLayout viewPrivileges) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.ivBClogo = ivBClogo;
    this.ivMmmlogo = ivMmmlogo;
    this.startGuideline = startGuideline;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTitle = tvTitle;
    this.viewBcPrivileges = viewBcPrivileges;
    this.viewMmmPrivileges = viewMmmPrivileges;
    this.viewPrivileges = viewPrivileges;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberTabPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberTabPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_member_tab_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if viewMmmPrivileges is absent, the first seven lookups succeed and
   * ViewBcPrivilegesBinding.bind has already run on its view by the time id is left at
   * R.id.viewMmmPrivileges and reported.
   */
  @NonNull
  public static FragmentMemberTabPrivilegesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.ivBClogo;
      AppCompatImageView ivBClogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBClogo == null) {
        break missingId;
      }

      id = R.id.ivMmmlogo;
      AppCompatImageView ivMmmlogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMmmlogo == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBcPrivileges;
      View viewBcPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (viewBcPrivileges == null) {
        break missingId;
      }
      // The included layout's own bind runs here, in the middle of the sequence, before
      // viewMmmPrivileges and viewPrivileges are looked up; anything it throws leaves this method
      // without reaching the report below.
      ViewBcPrivilegesBinding binding_viewBcPrivileges = ViewBcPrivilegesBinding.bind(viewBcPrivileges);

      id = R.id.viewMmmPrivileges;
      View viewMmmPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (viewMmmPrivileges == null) {
        break missingId;
      }
      // Same pattern for the second included layout, which is bound before viewPrivileges is
      // checked.
      ViewMmmPrivilegesBinding binding_viewMmmPrivileges = ViewMmmPrivilegesBinding.bind(viewMmmPrivileges);

      id = R.id.viewPrivileges;
      // Looked up with the FrameLayout type directly, so a view of another class under this ID
      // fails with a ClassCastException rather than being reported as missing.
      FrameLayout viewPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivileges == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the tree is not rooted at a NestedScrollView.
      return new FragmentMemberTabPrivilegesBinding((NestedScrollView) rootView, endGuideline,
          ivBClogo, ivMmmlogo, startGuideline, tvTermsAndConditions, tvTitle, binding_viewBcPrivileges,
          binding_viewMmmPrivileges, viewPrivileges);
    }
    // Reports the ID still held in id, which is the first one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
