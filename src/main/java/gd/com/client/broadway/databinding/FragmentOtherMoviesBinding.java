/*
 * Binds the other-movies screen. inflate loads R.layout.fragment_other_movies and passes its root
 * to bind, which finds the ImageView, ProgressBar, RecyclerView and NestedScrollView by id and
 * builds the binding. If any of them is missing, bind throws a NullPointerException naming the
 * first id it could not find. The root is a FrameLayout, and the scroll container is a separate
 * view found among its descendants.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class FragmentOtherMoviesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTopPoster;

  @NonNull
  public final ProgressBar payTypeProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is distinct from the root: it is a descendant NestedScrollView, while getRoot
   * returns the outer FrameLayout.
   */
  @NonNull
  public final NestedScrollView rootScrollContainer;

  private FragmentOtherMoviesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivTopPoster, @NonNull ProgressBar payTypeProgressBar,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView rootScrollContainer) {
    this.rootView = rootView;
    this.ivTopPoster = ivTopPoster;
    this.payTypeProgressBar = payTypeProgressBar;
    this.recyclerView = recyclerView;
    this.rootScrollContainer = rootScrollContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind casts.
    // Attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_other_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherMoviesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported. With both recyclerView and
      // rootScrollContainer absent, the message names recyclerView.
      id = R.id.ivTopPoster;
      ImageView ivTopPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivTopPoster == null) {
        break missingId;
      }

      id = R.id.payTypeProgressBar;
      ProgressBar payTypeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (payTypeProgressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootScrollContainer;
      NestedScrollView rootScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootScrollContainer == null) {
        break missingId;
      }

      // The FrameLayout cast requires rootView to be this layout's root, not one of its children,
      // since the lookups search only below it.
      return new FragmentOtherMoviesBinding((FrameLayout) rootView, ivTopPoster,
          payTypeProgressBar, recyclerView, rootScrollContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
