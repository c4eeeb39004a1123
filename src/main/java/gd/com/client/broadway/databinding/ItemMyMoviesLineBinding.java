/*
 * Wraps a layout whose LinearLayout root has no exposed child views, so the binding carries only
 * the root. inflate creates it and optionally adds it to a parent, and bind checks for null and
 * casts.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gd.com.client.broadway.R;

public final class ItemMyMoviesLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only rootView is stored; any children of the layout are reached through getRoot.
     */
    private ItemMyMoviesLineBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyMoviesLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Throws from parent.addView if attachToParent is true and parent is null.
     */
    @NonNull
    public static ItemMyMoviesLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_movies_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyMoviesLineBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a LinearLayout.
        return new ItemMyMoviesLineBinding((LinearLayout) rootView);
    }
}
