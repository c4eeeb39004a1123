/*
 * Binds the movie types item: two image views, a RecyclerView and a movie name text view inside a
 * ConstraintLayout root. Both inflate methods end in bind, and bind can also wrap a view inflated
 * elsewhere. Lookups run in a fixed order, and the first view not found stops the search and
 * produces a NullPointerException naming it. A returned binding therefore always has four non-null
 * child views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class ItemMovieTypesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icInfo;

    @NonNull
    public final ImageView ivCinemaIcon;

    @NonNull
    public final RecyclerView rvMovieTypes;

    @NonNull
    public final TextView tvMovieName;

    /**
     * Private; the only path to an instance is bind, after its four lookups.
     */
    private ItemMovieTypesBinding(@NonNull ConstraintLayout view, @NonNull ImageView icInfo,
            @NonNull ImageView ivCinemaIcon, @NonNull RecyclerView rvMovieTypes, @NonNull TextView tvMovieName) {
        rootView = view;
        this.icInfo = icInfo;
        this.ivCinemaIcon = ivCinemaIcon;
        this.rvMovieTypes = rvMovieTypes;
        this.tvMovieName = tvMovieName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMovieTypesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMovieTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here; attaching, when requested, is done by the explicit addView
        // that follows, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_movie_types, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMovieTypesBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; it is assigned before each findChildViewById call so the
        // failure path can name it.
        int id;
        // Lookup order is icInfo, ivCinemaIcon, rvMovieTypes, tvMovieName. Example: a layout with
        // everything but ivCinemaIcon breaks after the second lookup, leaving id at
        // R.id.ivCinemaIcon, and the last two views are never searched.
        missingId: {
            id = R.id.icInfo;
            ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
            if (icInfo == null) {
                break missingId;
            }

            id = R.id.ivCinemaIcon;
            ImageView ivCinemaIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCinemaIcon == null) {
                break missingId;
            }

            id = R.id.rvMovieTypes;
            RecyclerView rvMovieTypes = ViewBindings.findChildViewById(rootView, id);
            if (rvMovieTypes == null) {
                break missingId;
            }

            id = R.id.tvMovieName;
            TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
            if (tvMovieName == null) {
                break missingId;
            }

            // Returned only when every lookup above succeeded; the root cast needs a
            // ConstraintLayout.
            return new ItemMovieTypesBinding((ConstraintLayout) rootView, icInfo, ivCinemaIcon, rvMovieTypes,
                    tvMovieName);
        }
        // Turns the int id back into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
