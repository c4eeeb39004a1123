/*
 * Binds a search title layout, a LinearLayout root with one required text view. inflate produces
 * the root and calls bind, which looks up the text view and throws a NullPointerException naming
 * its id when it is absent.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class ItemMyMoviesSearchTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSearchTitle;

    /**
     * Private; bind creates every instance after confirming tvSearchTitle exists.
     */
    private ItemMyMoviesSearchTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSearchTitle) {
        this.rootView = rootView;
        this.tvSearchTitle = tvSearchTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyMoviesSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Throws from parent.addView when attachToParent is true but parent is null.
     */
    @NonNull
    public static ItemMyMoviesSearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_movies_search_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyMoviesSearchTitleBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup the labeled block has one break, and id can only be
        // R.id.tvSearchTitle on the failure path.
        missingId: {
            id = R.id.tvSearchTitle;
            TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchTitle == null) {
                break missingId;
            }
            // findChildViewById searches only the root's descendants, so the root is cast to
            // LinearLayout rather than looked up.
            return new ItemMyMoviesSearchTitleBinding((LinearLayout) rootView, tvSearchTitle);
        }
        // Reached only when the text view was not found among the root's descendants.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
