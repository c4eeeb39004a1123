/*
 * Wraps the item_contact_information layout, exposing an email input and its layout wrapper, two
 * radio groups and a privacy text as typed fields. Both inflate overloads end in bind, which looks
 * the five children up in a fixed order and throws at the first one that is absent, so a partly
 * built binding never exists.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gd.com.client.broadway.R;

/**
 * Binding for R.layout.item_contact_information.
 */
public final class ItemContactInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RadioGroup; the generic result of findChildViewById is cast on assignment in bind, so
   * a view of another type at this id fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final RadioGroup checkBoxAgree;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final RadioGroup radioGroupPromotions;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final TextView tvPrivacy;

  private ItemContactInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup checkBoxAgree, @NonNull TextInputEditText etEmail,
      @NonNull RadioGroup radioGroupPromotions, @NonNull TextInputLayout tlEmail,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.checkBoxAgree = checkBoxAgree;
    this.etEmail = etEmail;
    this.radioGroupPromotions = radioGroupPromotions;
    this.tlEmail = tlEmail;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent supplying only layout params; with attachToParent true
    // the view is added afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_contact_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactInformationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress; a null result breaks out of this block,
    // skipping construction, to the error path below.
    missingId: {
      id = R.id.checkBoxAgree;
      RadioGroup checkBoxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAgree == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.radioGroupPromotions;
      RadioGroup radioGroupPromotions = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPromotions == null) {
        break missingId;
      }

      id = R.id.tlEmail;
      TextInputLayout tlEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlEmail == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      return new ItemContactInformationBinding((LinearLayout) rootView, checkBoxAgree, etEmail,
          radioGroupPromotions, tlEmail, tvPrivacy);
    }
    // getResourceName turns the numeric id into a package:id/name string, so a missing tlEmail
    // gives a message ending in id/tlEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
