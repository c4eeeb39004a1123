/*
 * Binds the ticketing layout, a ConstraintLayout with a ViewPager2 and an included navigation bar.
 * bind finds the include by ID and wraps it in ItemNavBarBinding, then finds the pager. It throws,
 * naming the first ID it cannot resolve.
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

public final class FragmentTicketingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the include with ID layoutPaginator, not the raw View.
   */
  @NonNull
  public final ItemNavBarBinding layoutPaginator;

  @NonNull
  public final ViewPager2 vpTabs;

  private FragmentTicketingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemNavBarBinding layoutPaginator, @NonNull ViewPager2 vpTabs) {
    this.rootView = rootView;
    this.layoutPaginator = layoutPaginator;
    this.vpTabs = vpTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ticketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutPaginator;
      View layoutPaginator = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaginator == null) {
        break missingId;
      }
      // The include is wrapped as soon as it passes the null check, so ItemNavBarBinding.bind runs
      // before vpTabs is looked up.
      ItemNavBarBinding binding_layoutPaginator = ItemNavBarBinding.bind(layoutPaginator);

      id = R.id.vpTabs;
      ViewPager2 vpTabs = ViewBindings.findChildViewById(rootView, id);
      if (vpTabs == null) {
        break missingId;
      }

      return new FragmentTicketingBinding((ConstraintLayout) rootView, binding_layoutPaginator,
          vpTabs);
    }
    // This line is reached only through a break, so id is layoutPaginator or vpTabs here,
    // whichever was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
