/*
 * Wraps the activity_main layout in a holder whose public final fields point at its root and three
 * child views. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * the children by id in a fixed order and stops at the first one that is missing. Nothing in the
 * holder changes after construction.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;
import gd.com.client.broadway.ui.widget.Toolbar;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as main; it is kept separately so getRoot returns the root typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout mainNavHostContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewProgressBar;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
      @NonNull FrameLayout mainNavHostContainer, @NonNull Toolbar toolbar,
      @NonNull FrameLayout viewProgressBar) {
    this.rootView = rootView;
    this.main = main;
    this.mainNavHostContainer = mainNavHostContainer;
    this.toolbar = toolbar;
    this.viewProgressBar = viewProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params from it, but never lets the inflater attach.
    // Attaching is done below only when asked, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with a missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.main_nav_host_container;
      FrameLayout mainNavHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainNavHostContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewProgressBar;
      FrameLayout viewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBar == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, main, mainNavHostContainer,
          toolbar, viewProgressBar);
    }
    // Reached only by a break, so id still holds the lookup that returned null; for example, a
    // layout without viewProgressBar puts that view's full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
