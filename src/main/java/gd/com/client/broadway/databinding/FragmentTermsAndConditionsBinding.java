/*
 * Binds the terms and conditions layout, which combines a WebView, an accept button, guidelines, a
 * bottom view and two included header layouts. bind checks the plain children by ID. For each
 * included header, it finds the header's root view and wraps it in that header's own binding
 * class, so the fields expose typed nested bindings rather than raw views. Any child not found
 * ends binding with an exception naming its ID.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

public final class FragmentTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final View vBottom;

  /**
   * This is the nested binding built in bind from the view with ID viewHeaderBc, not the view
   * itself.
   */
  @NonNull
  public final ViewImageHeaderBcBinding viewHeaderBc;

  @NonNull
  public final ViewImageHeaderMmmBinding viewHeaderMmm;

  @NonNull
  public final WebView webContent;

  private FragmentTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline, @NonNull View vBottom,
      @NonNull ViewImageHeaderBcBinding viewHeaderBc,
      @NonNull ViewImageHeaderMmmBinding viewHeaderMmm, @NonNull WebView webContent) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.vBottom = vBottom;
    this.viewHeaderBc = viewHeaderBc;
    this.viewHeaderMmm = viewHeaderMmm;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as this layout's root.
    // bind needs that, because it searches that root's descendants and casts it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.viewHeaderBc;
      // The include is found by its own ID and typed only as View, since it is not stored directly
      // but passed to the header binding's bind. It is null-checked here before being handed on.
      View viewHeaderBc = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderBc == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the next lookup, so the header
      // binding exists before viewHeaderMmm and webContent are searched.
      ViewImageHeaderBcBinding binding_viewHeaderBc = ViewImageHeaderBcBinding.bind(viewHeaderBc);

      id = R.id.viewHeaderMmm;
      View viewHeaderMmm = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderMmm == null) {
        break missingId;
      }
      // The second header follows the same pattern, and only the nested binding, not the raw
      // include view, goes to the constructor.
      ViewImageHeaderMmmBinding binding_viewHeaderMmm = ViewImageHeaderMmmBinding.bind(viewHeaderMmm);

      id = R.id.webContent;
      WebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // At this point all eight children have been found. The two nested bindings fill the header
      // fields in constructor order.
      return new FragmentTermsAndConditionsBinding((ConstraintLayout) rootView, btnAccept,
          endGuideline, startGuideline, topGuideline, vBottom, binding_viewHeaderBc,
          binding_viewHeaderMmm, webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
