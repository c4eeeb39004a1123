/*
 * Builds a typed view holder for the item_credit_card_information layout. The inflate methods
 * create the view tree and pass its root to bind. bind looks up all nineteen child views by id
 * and, only when every one is found, hands them with the root to the private constructor. Every
 * field is final and set once, so an instance always refers to the tree it was built from. A
 * caller that already has the inflated tree can call bind directly.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class ItemCreditCardInformationBinding implements ViewBinding {
  /**
   * The view getRoot returns. bind casts it to ConstraintLayout, and it is kept apart from the
   * public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child found under the root by id, not the root itself, even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatEditText etCardCode;

  @NonNull
  public final AppCompatEditText etCardNumber;

  @NonNull
  public final AppCompatEditText etMM;

  @NonNull
  public final AppCompatEditText etYear;

  @NonNull
  public final ImageView ivAmexHelp;

  @NonNull
  public final ImageView ivMasterHelp;

  @NonNull
  public final ImageView ivVisaHelp;

  @NonNull
  public final ProgressBar payTypeProgressBar;

  @NonNull
  public final RadioButton radioAmex;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMaster;

  @NonNull
  public final RadioButton radioVisa;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvCardSecurityCode;

  @NonNull
  public final TextView tvWhatIsIts;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every argument
   * has already been checked for null there.
   */
  private ItemCreditCardInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatEditText etCardCode,
      @NonNull AppCompatEditText etCardNumber, @NonNull AppCompatEditText etMM,
      @NonNull AppCompatEditText etYear, @NonNull ImageView ivAmexHelp,
      @NonNull ImageView ivMasterHelp, @NonNull ImageView ivVisaHelp,
      @NonNull ProgressBar payTypeProgressBar, @NonNull RadioButton radioAmex,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMaster,
      @NonNull RadioButton radioVisa, @NonNull TextView textView17, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView tvCardSecurityCode,
      @NonNull TextView tvWhatIsIts) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.etCardCode = etCardCode;
    this.etCardNumber = etCardNumber;
    this.etMM = etMM;
    this.etYear = etYear;
    this.ivAmexHelp = ivAmexHelp;
    this.ivMasterHelp = ivMasterHelp;
    this.ivVisaHelp = ivVisaHelp;
    this.payTypeProgressBar = payTypeProgressBar;
    this.radioAmex = radioAmex;
    this.radioGroup = radioGroup;
    this.radioMaster = radioMaster;
    this.radioVisa = radioVisa;
    this.textView17 = textView17;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.tvCardSecurityCode = tvCardSecurityCode;
    this.tvWhatIsIts = tvWhatIsIts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved against any container and nothing is
   * attached.
   */
  @NonNull
  public static ItemCreditCardInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching lets the inflater use parent for the root's layout
    // params while the attach happens below. The result is then always the layout's own root,
    // never the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_credit_card_information, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardInformationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any break in this labelled block skips the return and falls through to the throw below. The
    // block label and the later String local are separate names that happen to match.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one id is reported. For
      // example, if both etCardCode and etYear are absent, the error names etCardCode.
      id = R.id.constraintLayout;
      // findChildViewById searches beneath rootView but never matches rootView itself. It returns
      // null if rootView is not a ViewGroup, so the first lookup fails in that case.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.etCardCode;
      AppCompatEditText etCardCode = ViewBindings.findChildViewById(rootView, id);
      if (etCardCode == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      AppCompatEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.etMM;
      AppCompatEditText etMM = ViewBindings.findChildViewById(rootView, id);
      if (etMM == null) {
        break missingId;
      }

      id = R.id.etYear;
      AppCompatEditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.ivAmexHelp;
      ImageView ivAmexHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivAmexHelp == null) {
        break missingId;
      }

      id = R.id.ivMasterHelp;
      ImageView ivMasterHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivMasterHelp == null) {
        break missingId;
      }

      id = R.id.ivVisaHelp;
      ImageView ivVisaHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivVisaHelp == null) {
        break missingId;
      }

      id = R.id.payTypeProgressBar;
      ProgressBar payTypeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (payTypeProgressBar == null) {
        break missingId;
      }

      // The resource id is spelled differently from the field name. A rename in the layout must
      // match the R.id reference here, not the field.
      id = R.id.radio_amex;
      RadioButton radioAmex = ViewBindings.findChildViewById(rootView, id);
      if (radioAmex == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_master;
      RadioButton radioMaster = ViewBindings.findChildViewById(rootView, id);
      if (radioMaster == null) {
        break missingId;
      }

      id = R.id.radio_visa;
      RadioButton radioVisa = ViewBindings.findChildViewById(rootView, id);
      if (radioVisa == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.tv_card_security_code;
      TextView tvCardSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSecurityCode == null) {
        break missingId;
      }

      id = R.id.tvWhatIsIts;
      TextView tvWhatIsIts = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatIsIts == null) {
        break missingId;
      }

      // The cast runs only after all children are found. A root that is not a ConstraintLayout
      // still fails here with a ClassCastException.
      return new ItemCreditCardInformationBinding((ConstraintLayout) rootView, constraintLayout,
          etCardCode, etCardNumber, etMM, etYear, ivAmexHelp, ivMasterHelp, ivVisaHelp,
          payTypeProgressBar, radioAmex, radioGroup, radioMaster, radioVisa, textView17, textView20,
          textView21, textView22, tvCardSecurityCode, tvWhatIsIts);
    }
    // getResourceName gives the full package:type/entry name of the last id tried. It throws
    // Resources.NotFoundException if that id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than an inflation error, so callers that catch
    // exceptions must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
