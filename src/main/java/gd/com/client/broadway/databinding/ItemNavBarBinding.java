/*
 * Binds a navigation bar layout whose root is a ShimmerLayout containing an icon image, a
 * TabLayout and a plain view. bind looks up the three children in order and reuses the root as the
 * shimmer container. The binding therefore exposes the same ShimmerLayout both through getRoot and
 * as a field. Both inflate overloads delegate to bind, which throws a NullPointerException naming
 * the first missing child.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import gd.com.client.broadway.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ItemNavBarBinding implements ViewBinding {
    @NonNull
    private final ShimmerLayout rootView;

    @NonNull
    public final ImageView ivIconScrollTo;

    /**
     * Holds the same object as rootView, not a separate child.
     */
    @NonNull
    public final ShimmerLayout shimmerViewContainer;

    @NonNull
    public final TabLayout tbPaginator;

    @NonNull
    public final View vGradient;

    private ItemNavBarBinding(@NonNull ShimmerLayout rootView, @NonNull ImageView ivIconScrollTo,
            @NonNull ShimmerLayout shimmerViewContainer, @NonNull TabLayout tbPaginator, @NonNull View vGradient) {
        this.rootView = rootView;
        this.ivIconScrollTo = ivIconScrollTo;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tbPaginator = tbPaginator;
        this.vGradient = vGradient;
    }

    @Override
    @NonNull
    public ShimmerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNavBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_nav_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNavBarBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is ivIconScrollTo, tbPaginator, vGradient; a missing icon is reported
        // before the others are searched.
        missingId: {
            id = R.id.ivIconScrollTo;
            ImageView ivIconScrollTo = ViewBindings.findChildViewById(rootView, id);
            if (ivIconScrollTo == null) {
                break missingId;
            }

            // The shimmer container is the root, which findChildViewById would not match, so it is
            // taken by a cast; a root of another type throws ClassCastException here.
            ShimmerLayout shimmerViewContainer = (ShimmerLayout) rootView;

            id = R.id.tbPaginator;
            TabLayout tbPaginator = ViewBindings.findChildViewById(rootView, id);
            if (tbPaginator == null) {
                break missingId;
            }

            id = R.id.vGradient;
            // Typed as plain View, so any view class with this id satisfies the lookup.
            View vGradient = ViewBindings.findChildViewById(rootView, id);
            if (vGradient == null) {
                break missingId;
            }

            return new ItemNavBarBinding((ShimmerLayout) rootView, ivIconScrollTo, shimmerViewContainer, tbPaginator,
                    vGradient);
        }
        // id still holds the id assigned just before the failed lookup, because the root cast
        // never changes it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
