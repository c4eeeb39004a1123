/*
 * Binds a title row whose root is a LinearLayout holding two MaterialTextView titles, one named as
 * the right title. The inflate overloads create the row and delegate to bind. bind resolves the
 * two ids in order and builds the binding only when both are found.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import gd.com.client.broadway.R;

public final class ItemMovieTilesTitleBinding implements ViewBinding {
    /**
     * The root type is LinearLayout, so bind casts to it and getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView tvRightTitle;

    @NonNull
    public final MaterialTextView tvTitle;

    private ItemMovieTilesTitleBinding(@NonNull LinearLayout view, @NonNull MaterialTextView tvRightTitle,
            @NonNull MaterialTextView tvTitle) {
        rootView = view;
        this.tvRightTitle = tvRightTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMovieTilesTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMovieTilesTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so when attachToParent is true the explicit addView below is
        // the only attach, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.item_movie_tiles_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMovieTilesTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tvRightTitle is checked first, so when both titles are absent the error names
            // tvRightTitle.
            id = R.id.tvRightTitle;
            MaterialTextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a LinearLayout.
            return new ItemMovieTilesTitleBinding((LinearLayout) rootView, tvRightTitle, tvTitle);
        }
        // The NullPointerException message ends with the resource name of the missing id, so the
        // failing layout entry shows in the crash message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
