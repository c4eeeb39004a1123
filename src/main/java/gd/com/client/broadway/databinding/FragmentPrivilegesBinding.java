/*
 * Binds the views of the fragment_privileges layout to typed fields, so callers reach them without
 * looking up ids. A caller either inflates the layout with one of the two inflate methods or
 * passes an already inflated tree to bind. Both paths end in bind, which looks up each required id
 * under the root, wraps the two included sub-layouts in their own binding objects, and passes
 * everything to the private constructor. If any required view is absent, bind throws instead of
 * returning a partial object, so every field of a returned instance is set.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

public final class FragmentPrivilegesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a NestedScrollView
   * rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView ivBClogo;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivMmmlogo;

  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitleBcPrice;

  @NonNull
  public final View vBottom;

  /**
   * Holds a binding for an included sub-layout rather than the View itself. The views inside that
   * block are reached through that binding's own fields.
   */
  @NonNull
  public final ViewBcPrivilegesBinding viewBcPrivileges;

  /**
   * Like viewBcPrivileges, this is a nested binding built from the view found under the
   * viewMmmPrivileges id.
   */
  @NonNull
  public final ViewMmmPrivilegesBinding viewMmmPrivileges;

  @NonNull
  public final FrameLayout viewPrivileges;

  @NonNull
  public final ConstraintLayout viewTitle;

  /**
   * Private, so bind is the only way to create an instance. bind calls it only after every lookup
   * has succeeded, which is why each field can carry NonNull.
   */
  private FragmentPrivilegesBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnAccept,
      @NonNull Guideline endGuideline, @NonNull AppCompatImageView ivBClogo,
      @NonNull ImageView ivBackground, @NonNull AppCompatImageView ivMmmlogo,
      @NonNull Space spaceTitle, @NonNull Guideline startGuideline, @NonNull Guideline topGuideline,
      @NonNull TextView tvTermsAndConditions, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitleBcPrice,
      @NonNull View vBottom, @NonNull ViewBcPrivilegesBinding viewBcPrivileges,
      @NonNull ViewMmmPrivilegesBinding viewMmmPrivileges, @NonNull FrameLayout viewPrivileges,
      @NonNull ConstraintLayout viewTitle) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnAccept = btnAccept;
    this.endGuideline = endGuideline;
    this.ivBClogo = ivBClogo;
    this.ivBackground = ivBackground;
    this.ivMmmlogo = ivMmmlogo;
    this.spaceTitle = spaceTitle;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitleBcPrice = tvTitleBcPrice;
    this.vBottom = vBottom;
    this.viewBcPrivileges = viewBcPrivileges;
    this.viewMmmPrivileges = viewMmmPrivileges;
    this.viewPrivileges = viewPrivileges;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attachment. The inflated root
   * therefore gets no layout params from a parent.
   */
  @NonNull
  public static FragmentPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static FragmentPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. With true, LayoutInflater would return
    // the parent instead of the inflated root, and bind would then search and cast the wrong view.
    // Passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, such as a fragment's view, as long as its root is a
   * NestedScrollView that holds every id looked up below. If the root is another type, the cast at
   * the end throws ClassCastException.
   */
  @NonNull
  public static FragmentPrivilegesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before the lookup, so when a lookup returns null and breaks out, id
    // still holds the missing view for the error message. Lookups stop at the first miss, and
    // later ids are not checked.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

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

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivMmmlogo;
      AppCompatImageView ivMmmlogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMmmlogo == null) {
        break missingId;
      }

      id = R.id.spaceTitle;
      Space spaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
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

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitleBcPrice;
      AppCompatTextView tvTitleBcPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBcPrice == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.viewBcPrivileges;
      View viewBcPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (viewBcPrivileges == null) {
        break missingId;
      }
      // The nested bind runs on the view just found. It can throw if that included layout lacks
      // one of its own required views, before the remaining ids here are checked.
      ViewBcPrivilegesBinding viewBinding_viewBcPrivileges = ViewBcPrivilegesBinding.bind(viewBcPrivileges);

      id = R.id.viewMmmPrivileges;
      View viewMmmPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (viewMmmPrivileges == null) {
        break missingId;
      }
      ViewMmmPrivilegesBinding viewBinding_viewMmmPrivileges = ViewMmmPrivilegesBinding.bind(viewMmmPrivileges);

      id = R.id.viewPrivileges;
      FrameLayout viewPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivileges == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      ConstraintLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new FragmentPrivilegesBinding((NestedScrollView) rootView, bottomGuideline, btnAccept,
          endGuideline, ivBClogo, ivBackground, ivMmmlogo, spaceTitle, startGuideline, topGuideline,
          tvTermsAndConditions, tvTitle, tvTitle2, tvTitleBcPrice, vBottom,
          viewBinding_viewBcPrivileges, viewBinding_viewMmmPrivileges, viewPrivileges, viewTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a missing btnAccept is reported by that name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
