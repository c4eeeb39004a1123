/*
 * Binds the member renewal screen: an accept button, a content text view, three guidelines, a
 * bottom view and two included header layouts. bind checks each child by ID in field order and,
 * for the two headers, hands the found view to the included layout's own binding class, keeping
 * those nested bindings as fields. The inflate methods only inflate the layout and then defer to
 * bind, so every path runs the same checks.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

public final class FragmentMemberRenewalBinding implements ViewBinding {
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
  public final TextView tvContent;

  @NonNull
  public final View vBottom;

  /**
   * A nested binding rather than a plain view, so the views inside the included header are reached
   * through this object's own fields.
   */
  @NonNull
  public final ViewImageHeaderBcBinding viewHeaderBc;

  @NonNull
  public final ViewImageHeaderMmmBinding viewHeaderMmm;

  /**
   * Receives the two nested header bindings, not the raw header views; all checking has already
   * happened in bind.
   */
  private FragmentMemberRenewalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline,
      @NonNull TextView tvContent, @NonNull View vBottom,
      @NonNull ViewImageHeaderBcBinding viewHeaderBc,
      @NonNull ViewImageHeaderMmmBinding viewHeaderMmm) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.tvContent = tvContent;
    this.vBottom = vBottom;
    this.viewHeaderBc = viewHeaderBc;
    this.viewHeaderMmm = viewHeaderMmm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_member_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six plain lookups precede the two headers; a missing header view is reported here like any
   * other, since its ID is set before its lookup.
   */
  @NonNull
  public static FragmentMemberRenewalBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID, which is then reported.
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.viewHeaderBc;
      // Held as a plain View only long enough to pass it to the included layout's bind.
      View viewHeaderBc = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderBc == null) {
        break missingId;
      }
      // The header is bound inside the labelled block, before the next ID is checked, so anything
      // that call throws leaves this method directly and never reaches the missing-ID report at
      // the end.
      ViewImageHeaderBcBinding binding_viewHeaderBc = ViewImageHeaderBcBinding.bind(viewHeaderBc);

      id = R.id.viewHeaderMmm;
      View viewHeaderMmm = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderMmm == null) {
        break missingId;
      }
      // Same pattern for the second header; an exception from the first header's bind stops this
      // method before viewHeaderMmm is even looked up.
      ViewImageHeaderMmmBinding binding_viewHeaderMmm = ViewImageHeaderMmmBinding.bind(viewHeaderMmm);

      return new FragmentMemberRenewalBinding((ConstraintLayout) rootView, btnAccept, endGuideline,
          startGuideline, topGuideline, tvContent, vBottom, binding_viewHeaderBc,
          binding_viewHeaderMmm);
    }
    // id holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
