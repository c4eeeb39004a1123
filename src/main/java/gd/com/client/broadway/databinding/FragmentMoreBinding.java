/*
 * Binds the fragment_more layout to typed fields. inflate builds the view tree and passes its root
 * to bind, which finds two MaterialButtons, a RecyclerView and a TextView by id and hands them to
 * the private constructor. bind is the only path to that constructor, so every field of a returned
 * binding is non-null. A missing id ends in a NullPointerException instead of a partial binding.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

/**
 * Binding for R.layout.fragment_more.
 */
public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCh;

  @NonNull
  public final MaterialButton btnEn;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvVersion;

  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCh,
      @NonNull MaterialButton btnEn, @NonNull RecyclerView rvMore, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnCh = btnCh;
    this.btnEn = btnEn;
    this.rvMore = rvMore;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can give the root layout params
    // suited to that parent. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so breaking out leaves id on the first absent view
    // in the order btnCh, btnEn, rvMore, tvVersion. For example, with rvMore absent the message
    // ends in a name of the form package:id/rvMore.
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

      id = R.id.rvMore;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentMoreBinding((LinearLayout) rootView, btnCh, btnEn, rvMore, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
