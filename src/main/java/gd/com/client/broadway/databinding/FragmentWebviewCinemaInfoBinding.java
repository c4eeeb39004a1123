/*
 * Binds the fragment_webview_cinema_info layout, a LinearLayout root around one WebView, to typed
 * fields. Both inflate overloads end in bind. bind throws a NullPointerException naming wvInfo
 * when that view is absent, and a ClassCastException when the root is not a LinearLayout.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class FragmentWebviewCinemaInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvInfo;

  private FragmentWebviewCinemaInfoBinding(@NonNull LinearLayout rootView,
      @NonNull WebView wvInfo) {
    this.rootView = rootView;
    this.wvInfo = wvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewCinemaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewCinemaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webview_cinema_info, parent, false);
    // The inflater never attaches the root itself; this addView does, and it needs a non-null
    // parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewCinemaInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is kept in id so the error path below can name it if the lookup returns null.
      id = R.id.wvInfo;
      WebView wvInfo = ViewBindings.findChildViewById(rootView, id);
      if (wvInfo == null) {
        break missingId;
      }

      return new FragmentWebviewCinemaInfoBinding((LinearLayout) rootView, wvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
