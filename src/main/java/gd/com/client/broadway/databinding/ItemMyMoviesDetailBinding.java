/*
 * Binds a layout made of a single ImageView that is both the root and the only exposed view; bind
 * does no child lookup, it checks for null, casts the root and stores it twice.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gd.com.client.broadway.R;

public final class ItemMyMoviesDetailBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    /**
     * Same object as rootView, because bind passes the one cast view for both arguments.
     */
    @NonNull
    public final ImageView ivMyMovieDetail;

    private ItemMyMoviesDetailBinding(@NonNull ImageView rootView, @NonNull ImageView ivMyMovieDetail) {
        this.rootView = rootView;
        this.ivMyMovieDetail = ivMyMovieDetail;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyMoviesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyMoviesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_movies_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyMoviesDetailBinding bind(@NonNull View rootView) {
        // No id lookup touches rootView before the cast, so null is checked here and the message
        // names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the image itself, so a cast takes the place of findChildViewById; a root of
        // another type throws ClassCastException.
        ImageView ivMyMovieDetail = (ImageView) rootView;

        return new ItemMyMoviesDetailBinding((ImageView) rootView, ivMyMovieDetail);
    }
}
