/*
 * Binds the dialog_four_dx layout, whose root is a ScrollView, to a holder exposing its agree
 * button. Both inflate overloads inflate the layout, optionally attach it, and hand the root to
 * bind, which looks up the required child and throws if it is absent.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

/**
 * Binding for R.layout.dialog_four_dx.
 */
public final class DialogFourDxBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnAgree;

  private DialogFourDxBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnAgree) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFourDxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFourDxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so bind always gets the layout's own root
    // rather than the parent; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_four_dx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFourDxBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the button was not found, and id still names it for the
    // message below.
    missingId: {
      id = R.id.btnAgree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ScrollView.
      return new DialogFourDxBinding((ScrollView) rootView, btnAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
