/*
 * Inflates or wraps the fragment_pwp_tnc layout and keeps a typed reference to its single required
 * TextView. Both inflate overloads delegate to bind, which looks up fragment_pwp_tnc_tv below the
 * root and throws a NullPointerException naming that id if it is absent; otherwise the private
 * constructor stores the cast root and the text view.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class FragmentPwpTncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentPwpTncTv;

  private FragmentPwpTncBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentPwpTncTv) {
    this.rootView = rootView;
    this.fragmentPwpTncTv = fragmentPwpTncTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwpTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwpTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pwp_tnc, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwpTncBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_pwp_tnc_tv;
      TextView fragmentPwpTncTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpTncTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentPwpTncBinding((ConstraintLayout) rootView, fragmentPwpTncTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
