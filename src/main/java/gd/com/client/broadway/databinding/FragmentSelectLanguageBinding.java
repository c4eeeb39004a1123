/*
 * Binds the language-selection fragment layout: two buttons, three guidelines and two title text
 * views. The inflate overloads end in bind, which resolves the seven children by id in declaration
 * order. bind either returns a fully populated instance or throws with the resource name of the
 * first id it could not find. The root is cast to ConstraintLayout.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

public final class FragmentSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCh and btnEn are separate required fields; nothing here links them, so any handling of a
   * choice between them lies with the caller.
   */
  @NonNull
  public final MaterialButton btnCh;

  @NonNull
  public final MaterialButton btnEn;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleCh;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FragmentSelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCh, @NonNull MaterialButton btnEn, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleCh) {
    this.rootView = rootView;
    this.btnCh = btnCh;
    this.btnEn = btnEn;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.tvTitle = tvTitle;
    this.tvTitleCh = tvTitleCh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the root gets layout params, and never lets the inflater attach, so the
   * returned view is the layout root; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLanguageBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id still set. For example, if btnCh
    // is found but btnEn is not, id stays R.id.btnEn and the later five lookups never run.
    missingId: {
      id = R.id.btnCh;
      MaterialButton btnCh = ViewBindings.findChildViewById(rootView, id);
      if (btnCh == null) {
        break missingId;
      }

      id = R.id.btnEn;
      MaterialButton btnEn = ViewBindings.findChildViewById(rootView, id);
      if (btnEn == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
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

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCh;
      AppCompatTextView tvTitleCh = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCh == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout has a different root
      // type.
      return new FragmentSelectLanguageBinding((ConstraintLayout) rootView, btnCh, btnEn,
          endGuideline, startGuideline, topGuideline, tvTitle, tvTitleCh);
    }
    // getResourceName turns the integer id into its named entry, so the message points at the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
