/*
 * Gives typed access to the views of the special promotion details screen: a header image, title
 * and content text, a reserve button and layout guides inside a ConstraintLayout. Both inflate
 * overloads build the view tree and hand its root to bind. bind finds each child by ID and either
 * returns a binding holding final references or throws, naming the first view it could not find.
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

public final class FragmentSpecialPromotionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnReserve;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView specialPromoContent;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottom;

  private FragmentSpecialPromotionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnReserve, @NonNull Guideline endGuideline,
      @NonNull ImageView ivHeader, @NonNull TextView specialPromoContent,
      @NonNull Guideline startGuideline, @NonNull TextView tvTitle, @NonNull View vBottom) {
    this.rootView = rootView;
    this.btnReserve = btnReserve;
    this.endGuideline = endGuideline;
    this.ivHeader = ivHeader;
    this.specialPromoContent = specialPromoContent;
    this.startGuideline = startGuideline;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so the inflater can build layout
    // params for the root's layout attributes from it. Passing false keeps inflate returning the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_special_promotion_details, parent, false);
    if (attachToParent) {
      // The root is attached here, after inflation, with the params built above; on this path
      // parent has to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialPromotionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out of this labelled block
    // leaves id naming the first missing view. For example, a layout without ivHeader passes the
    // btnReserve and endGuideline checks and then exits with id set to R.id.ivHeader.
    missingId: {
      id = R.id.btnReserve;
      MaterialButton btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.specialPromoContent;
      TextView specialPromoContent = ViewBindings.findChildViewById(rootView, id);
      if (specialPromoContent == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. The cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new FragmentSpecialPromotionDetailsBinding((ConstraintLayout) rootView, btnReserve,
          endGuideline, ivHeader, specialPromoContent, startGuideline, tvTitle, vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
