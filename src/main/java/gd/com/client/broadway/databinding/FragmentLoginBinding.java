/*
 * Gives typed access to the fragment_login layout: a LinearLayout root holding three Buttons.
 * Either inflate overload creates the view tree and delegates to bind. bind looks up
 * btnMemberLogin, btnRegisterAsMember and btnUseAsGuest in that order, constructing the binding
 * only if every one is found. The first absent id ends the search and is named in a
 * NullPointerException.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

/**
 * Binding for R.layout.fragment_login.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMemberLogin;

  @NonNull
  public final Button btnRegisterAsMember;

  @NonNull
  public final Button btnUseAsGuest;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnMemberLogin,
      @NonNull Button btnRegisterAsMember, @NonNull Button btnUseAsGuest) {
    this.rootView = rootView;
    this.btnMemberLogin = btnMemberLogin;
    this.btnRegisterAsMember = btnRegisterAsMember;
    this.btnUseAsGuest = btnUseAsGuest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; parent supplies layout params, and the explicit
    // addView below attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the missing button.
    int id;
    missingId: {
      id = R.id.btnMemberLogin;
      Button btnMemberLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberLogin == null) {
        break missingId;
      }

      id = R.id.btnRegisterAsMember;
      Button btnRegisterAsMember = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterAsMember == null) {
        break missingId;
      }

      id = R.id.btnUseAsGuest;
      Button btnUseAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnUseAsGuest == null) {
        break missingId;
      }

      // Three Buttons share one type, so the compiler cannot catch a swap here; the argument order
      // must follow the constructor's parameters.
      return new FragmentLoginBinding((LinearLayout) rootView, btnMemberLogin, btnRegisterAsMember,
          btnUseAsGuest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
