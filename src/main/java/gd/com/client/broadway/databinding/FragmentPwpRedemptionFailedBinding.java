/*
 * Binds the fragment_pwp_redemption_failed layout, rooted in a ConstraintLayout, to typed fields
 * for its title, message, image, button, guidelines and nested header. Both inflate overloads pass
 * the inflated root to bind. bind resolves seven required children in order and builds the
 * instance only when all of them are present; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

public final class FragmentPwpRedemptionFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialButton fragmentPwpRedeemFailedBtn;

  /**
   * Held as LayoutCitiPwpHeaderBinding, so the header's inner views are reached through that
   * object rather than through this class.
   */
  @NonNull
  public final LayoutCitiPwpHeaderBinding fragmentPwpRedeemFailedHeader;

  @NonNull
  public final ImageView fragmentPwpRedeemFailedImg;

  @NonNull
  public final TextView fragmentPwpRedeemFailedMsg;

  @NonNull
  public final TextView fragmentPwpRedeemFailedTitle;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private, so every instance comes from bind with all seven references already checked non-null.
   */
  private FragmentPwpRedemptionFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull MaterialButton fragmentPwpRedeemFailedBtn,
      @NonNull LayoutCitiPwpHeaderBinding fragmentPwpRedeemFailedHeader,
      @NonNull ImageView fragmentPwpRedeemFailedImg, @NonNull TextView fragmentPwpRedeemFailedMsg,
      @NonNull TextView fragmentPwpRedeemFailedTitle, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.fragmentPwpRedeemFailedBtn = fragmentPwpRedeemFailedBtn;
    this.fragmentPwpRedeemFailedHeader = fragmentPwpRedeemFailedHeader;
    this.fragmentPwpRedeemFailedImg = fragmentPwpRedeemFailedImg;
    this.fragmentPwpRedeemFailedMsg = fragmentPwpRedeemFailedMsg;
    this.fragmentPwpRedeemFailedTitle = fragmentPwpRedeemFailedTitle;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwpRedemptionFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwpRedemptionFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs for its
    // ConstraintLayout cast; a true flag then requires a non-null parent for the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_pwp_redemption_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwpRedemptionFailedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id written before each lookup survives a break. For example, if
    // fragment_pwp_redeem_failed_img, the fourth lookup, is missing, the code below reports that
    // id, and the message, title and start guideline are never searched.
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_failed_btn;
      MaterialButton fragmentPwpRedeemFailedBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemFailedBtn == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_failed_header;
      View fragmentPwpRedeemFailedHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemFailedHeader == null) {
        break missingId;
      }
      // Any exception from the nested header bind is not caught here and propagates unchanged.
      LayoutCitiPwpHeaderBinding binding_fragmentPwpRedeemFailedHeader = LayoutCitiPwpHeaderBinding.bind(fragmentPwpRedeemFailedHeader);

      id = R.id.fragment_pwp_redeem_failed_img;
      ImageView fragmentPwpRedeemFailedImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemFailedImg == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_failed_msg;
      TextView fragmentPwpRedeemFailedMsg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemFailedMsg == null) {
        break missingId;
      }

      id = R.id.fragment_pwp_redeem_failed_title;
      TextView fragmentPwpRedeemFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPwpRedeemFailedTitle == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new FragmentPwpRedemptionFailedBinding((ConstraintLayout) rootView, endGuideline,
          fragmentPwpRedeemFailedBtn, binding_fragmentPwpRedeemFailedHeader,
          fragmentPwpRedeemFailedImg, fragmentPwpRedeemFailedMsg, fragmentPwpRedeemFailedTitle,
          startGuideline);
    }
    // Resolves the id stored by the failed step to its resource name, giving a readable message
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
