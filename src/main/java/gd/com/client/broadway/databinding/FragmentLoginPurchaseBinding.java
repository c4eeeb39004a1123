/*
 * Gives typed access to the fragment_login_purchase layout: a LinearLayout root with four Buttons.
 * Both inflate paths build the tree and pass it to bind. bind looks up btnBcinephile,
 * btnFreeMembership, btnMmm and btnNonMember in that order. The binding is returned only once all
 * four are found; otherwise the first missing id is reported in a NullPointerException.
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
 * Binding for R.layout.fragment_login_purchase.
 */
public final class FragmentLoginPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBcinephile;

  @NonNull
  public final Button btnFreeMembership;

  @NonNull
  public final Button btnMmm;

  @NonNull
  public final Button btnNonMember;

  /**
   * Private, so instances come only from bind, which has verified each Button before calling; all
   * four fields are therefore non-null.
   */
  private FragmentLoginPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBcinephile, @NonNull Button btnFreeMembership, @NonNull Button btnMmm,
      @NonNull Button btnNonMember) {
    this.rootView = rootView;
    this.btnBcinephile = btnBcinephile;
    this.btnFreeMembership = btnFreeMembership;
    this.btnMmm = btnMmm;
    this.btnNonMember = btnNonMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually afterwards when attachToParent is true, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.fragment_login_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the error path after the block, skipping the
    // constructor.
    missingId: {
      // Order matters for reporting. For example, if btnFreeMembership and btnNonMember are both
      // absent, only btnFreeMembership is named.
      id = R.id.btnBcinephile;
      Button btnBcinephile = ViewBindings.findChildViewById(rootView, id);
      if (btnBcinephile == null) {
        break missingId;
      }

      id = R.id.btnFreeMembership;
      Button btnFreeMembership = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeMembership == null) {
        break missingId;
      }

      id = R.id.btnMmm;
      Button btnMmm = ViewBindings.findChildViewById(rootView, id);
      if (btnMmm == null) {
        break missingId;
      }

      id = R.id.btnNonMember;
      Button btnNonMember = ViewBindings.findChildViewById(rootView, id);
      if (btnNonMember == null) {
        break missingId;
      }

      // The four Buttons share one type, so the argument order must follow the constructor's
      // parameters; a swap would still compile.
      return new FragmentLoginPurchaseBinding((LinearLayout) rootView, btnBcinephile,
          btnFreeMembership, btnMmm, btnNonMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
