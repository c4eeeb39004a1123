/*
 * Binds the fragment_my_movies_year layout, which has the same five view IDs and types as the
 * movies screen, to public final fields. The static factories all converge on bind, which resolves
 * each child by ID within the given root and then builds the instance through the private
 * constructor. As a result every binding is complete, and an incomplete layout makes bind throw a
 * NullPointerException that names the missing view.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

public final class FragmentMyMoviesYearBinding implements ViewBinding {
  /**
   * The inflated root. It is reachable through getRoot, typed as ConstraintLayout rather than
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final View vBottom;

  private FragmentMyMoviesYearBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull Guideline endGuideline,
      @NonNull RecyclerView recyclerView, @NonNull Guideline startGuideline,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.endGuideline = endGuideline;
    this.recyclerView = recyclerView;
    this.startGuideline = startGuideline;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMoviesYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root has no parent and
    // no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMoviesYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. The parent still lets the
    // root's layout attributes be read against that container type.
    View root = inflater.inflate(R.layout.fragment_my_movies_year, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMoviesYearBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the first missing view can be named in the error.
    int id;
    // The labeled block ends either in the return or in a break. Only the break path falls through
    // to build the error message from the current id.
    missingId: {
      // The order of these lookups decides which ID is reported. For example, if both btnNext and
      // vBottom are absent, the error names btnNext because it is checked first.
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a ConstraintLayout. Any other root type fails
      // here with ClassCastException.
      return new FragmentMyMoviesYearBinding((ConstraintLayout) rootView, btnNext, endGuideline,
          recyclerView, startGuideline, vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
