/*
 * Gives typed access to a movie scheduler item: a RecyclerView and a movie name text view under a
 * ConstraintLayout root. Callers inflate the layout or pass an existing root to bind, which checks
 * both views in order and throws if either is absent.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class ItemMovieSchedulerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvSchedulers;

    @NonNull
    public final TextView tvMovieName;

    private ItemMovieSchedulerBinding(@NonNull ConstraintLayout view, @NonNull RecyclerView rvSchedulers,
            @NonNull TextView tvMovieName) {
        rootView = view;
        this.rvSchedulers = rvSchedulers;
        this.tvMovieName = tvMovieName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMovieSchedulerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation and attachment are two separate steps here; with attachToParent true and a null
     * parent, addView throws a NullPointerException.
     */
    @NonNull
    public static ItemMovieSchedulerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_movie_scheduler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMovieSchedulerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup uses the id rv_schedulers, written with an underscore, while the field is
            // named rvSchedulers.
            id = R.id.rv_schedulers;
            RecyclerView rvSchedulers = ViewBindings.findChildViewById(rootView, id);
            if (rvSchedulers == null) {
                break missingId;
            }

            id = R.id.tvMovieName;
            TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
            if (tvMovieName == null) {
                break missingId;
            }

            // Built only once both lookups returned non-null views; the root must be a
            // ConstraintLayout for the cast to succeed.
            return new ItemMovieSchedulerBinding((ConstraintLayout) rootView, rvSchedulers, tvMovieName);
        }
        // Example: if tvMovieName is absent, id still holds R.id.tvMovieName from the last
        // assignment, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
