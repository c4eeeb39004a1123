/*
 * Binds the fragment_inbox_detail layout: a ConstraintLayout holding a header image, title, date,
 * content text, a reserve button, two guidelines and a bottom view. inflate builds the tree and
 * passes its root to bind. bind resolves the eight children by id in alphabetical order, then
 * calls the private constructor. The first child not found ends bind with a NullPointerException
 * naming that id.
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

public final class FragmentInboxDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material button; the typed lookup only matches if the layout declares this class or a
   * subclass.
   */
  @NonNull
  public final MaterialButton btnReserve;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView inboxContent;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView tvInboxDate;

  @NonNull
  public final TextView tvInboxTitle;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vBottom;

  private FragmentInboxDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnReserve, @NonNull Guideline endGuideline,
      @NonNull TextView inboxContent, @NonNull ImageView ivHeader,
      @NonNull Guideline startGuideline, @NonNull TextView tvInboxDate,
      @NonNull TextView tvInboxTitle, @NonNull View vBottom) {
    this.rootView = rootView;
    this.btnReserve = btnReserve;
    this.endGuideline = endGuideline;
    this.inboxContent = inboxContent;
    this.ivHeader = ivHeader;
    this.startGuideline = startGuideline;
    this.tvInboxDate = tvInboxDate;
    this.tvInboxTitle = tvInboxTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the ConstraintLayout root comes back for bind to cast.
    View root = inflater.inflate(R.layout.fragment_inbox_detail, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Alphabetical order decides which id is reported; if btnReserve and vBottom are both
      // missing, btnReserve appears in the message.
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

      id = R.id.inboxContent;
      TextView inboxContent = ViewBindings.findChildViewById(rootView, id);
      if (inboxContent == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tvInboxDate;
      TextView tvInboxDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxDate == null) {
        break missingId;
      }

      id = R.id.tvInboxTitle;
      TextView tvInboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxTitle == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all eight lookups have
      // passed.
      return new FragmentInboxDetailBinding((ConstraintLayout) rootView, btnReserve, endGuideline,
          inboxContent, ivHeader, startGuideline, tvInboxDate, tvInboxTitle, vBottom);
    }
    // Reached only after a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
