/*
 * Holds typed references to the more item layout: a start guideline, an end guideline and a title
 * text view inside a ConstraintLayout root. inflate creates the view and hands it to bind. bind
 * resolves each id in turn and either returns a binding or throws a NullPointerException carrying
 * the resource name of the missing view.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class ItemMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Guidelines are among the required views, so a layout lacking either one fails bind just as a
     * missing text view would.
     */
    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemMoreBinding(@NonNull ConstraintLayout view, @NonNull Guideline endGuideline,
            @NonNull Guideline startGuideline, @NonNull AppCompatTextView tvTitle) {
        rootView = view;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Throws a NullPointerException from parent.addView if attachToParent is true and parent is
     * null.
     */
    @NonNull
    public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoreBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is endGuideline, startGuideline, tvTitle; only the first missing one is
        // reported.
        missingId: {
            id = R.id.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root itself is not matched by findChildViewById; it is taken as the container
            // and cast to ConstraintLayout.
            return new ItemMoreBinding((ConstraintLayout) rootView, endGuideline, startGuideline, tvTitle);
        }
        // Reachable only through a break, with id left at the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
