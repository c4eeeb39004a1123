/*
 * Binds the fragment_movie_info layout, whose root is a ScrollView, to four TextViews looked up by
 * id. inflate builds the tree, and bind either returns a complete binding or throws naming the
 * first absent id.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

/**
 * Binding for R.layout.fragment_movie_info.
 */
public final class FragmentMovieInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvCast;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final TextView tvLanguages;

  private FragmentMovieInfoBinding(@NonNull ScrollView rootView, @NonNull TextView tvCast,
      @NonNull TextView tvDescription, @NonNull TextView tvDirector,
      @NonNull TextView tvLanguages) {
    this.rootView = rootView;
    this.tvCast = tvCast;
    this.tvDescription = tvDescription;
    this.tvDirector = tvDirector;
    this.tvLanguages = tvLanguages;
  }

  /**
   * Narrows the ViewBinding return type from View to ScrollView, so callers can use scroll methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. When attachToParent is true, the root
    // is added to parent afterwards, at the end of its child list.
    View root = inflater.inflate(R.layout.fragment_movie_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The TextViews are looked up in the order tvCast, tvDescription, tvDirector, tvLanguages.
      // If tvDescription and tvLanguages are both absent, the exception names tvDescription
      // because the block exits at the first failure.
      id = R.id.tvCast;
      TextView tvCast = ViewBindings.findChildViewById(rootView, id);
      if (tvCast == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDirector;
      TextView tvDirector = ViewBindings.findChildViewById(rootView, id);
      if (tvDirector == null) {
        break missingId;
      }

      id = R.id.tvLanguages;
      TextView tvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguages == null) {
        break missingId;
      }

      return new FragmentMovieInfoBinding((ScrollView) rootView, tvCast, tvDescription, tvDirector,
          tvLanguages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
