/*
 * Holds references to the views of the success renewal layout, a ConstraintLayout with title and
 * message text, an accept button, a Space and three guidelines. The caller either inflates the
 * layout or passes an existing root, and bind resolves all seven children in a fixed order. The
 * instance's fields and getRoot then give screen code direct access to those views without further
 * lookups.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

public final class FragmentSuccessRenewalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Space space;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private FragmentSuccessRenewalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull Guideline endGuideline, @NonNull Space space,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.endGuideline = endGuideline;
    this.space = space;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no container layout params for the root, so the
    // root's own layout width and height attributes are not applied until it is added with new
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_success_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessRenewalBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one shared failure exit. Any null lookup breaks out with id still
    // set to that view's ID, so the seven checks need no separate error messages.
    missingId: {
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

      id = R.id.space;
      // Space is looked up and required like the visible views, so a layout without it fails here
      // even though it draws nothing.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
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

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor is private, so this line and the inflate methods that delegate to bind are
      // the only way to get an instance. Every field it sets has already been checked as non-null.
      return new FragmentSuccessRenewalBinding((ConstraintLayout) rootView, btnAccept, endGuideline,
          space, startGuideline, topGuideline, tvMessage, tvTitle);
    }
    // If tvMessage is absent, for example, id holds R.id.tvMessage and the message ends with that
    // entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
