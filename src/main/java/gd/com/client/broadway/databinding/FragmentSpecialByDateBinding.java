/*
 * Binds the fragment_special_by_date layout, which holds an included layout and a ViewPager2. The
 * included view is wrapped in its own ItemNavBarBinding inside bind, so the nested binding is
 * built, with whatever checks it performs, before vpMovies is looked up. The inflate methods
 * inflate the layout, optionally attach it, and delegate to bind.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import gd.com.client.broadway.R;

public final class FragmentSpecialByDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the view found under includeDates, built by ItemNavBarBinding.bind rather
   * than held as a plain View.
   */
  @NonNull
  public final ItemNavBarBinding includeDates;

  @NonNull
  public final ViewPager2 vpMovies;

  private FragmentSpecialByDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemNavBarBinding includeDates, @NonNull ViewPager2 vpMovies) {
    this.rootView = rootView;
    this.includeDates = includeDates;
    this.vpMovies = vpMovies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialByDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_special_by_date, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialByDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.includeDates;
      // Looked up as a plain View because it is only passed on to ItemNavBarBinding.bind, not
      // stored directly.
      View includeDates = ViewBindings.findChildViewById(rootView, id);
      if (includeDates == null) {
        break missingId;
      }
      // Runs before the vpMovies lookup, so an exception thrown by the nested bind leaves this
      // method before vpMovies is ever checked.
      ItemNavBarBinding binding_includeDates = ItemNavBarBinding.bind(includeDates);

      id = R.id.vpMovies;
      ViewPager2 vpMovies = ViewBindings.findChildViewById(rootView, id);
      if (vpMovies == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentSpecialByDateBinding((ConstraintLayout) rootView, binding_includeDates,
          vpMovies);
    }
    // id holds either R.id.includeDates or R.id.vpMovies, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
