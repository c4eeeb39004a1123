/*
 * Wraps the views of the member section layout so callers get typed, non-null references instead
 * of repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root to bind directly. bind looks up seven
 * views in a fixed order and builds an instance only when all of them are present. Otherwise it
 * throws, naming the resource of the first missing view, and all fields are final once built.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class ItemMemberSectionBinding implements ViewBinding {
    /**
     * Top-level view of the layout, exposed only through getRoot; it is the object passed to bind,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final Guideline guideline8;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView tvLabelPoints;

    @NonNull
    public final TextView tvLabelUserName;

    @NonNull
    public final TextView tvPoints;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so every instance comes from bind, which has already checked each view for null.
     */
    private ItemMemberSectionBinding(@NonNull ConstraintLayout view, @NonNull ConstraintLayout constraintLayout,
            @NonNull Guideline guideline8, @NonNull TextView textView17, @NonNull TextView tvLabelPoints,
            @NonNull TextView tvLabelUserName, @NonNull TextView tvPoints, @NonNull TextView tvUserName) {
        rootView = view;
        this.constraintLayout = constraintLayout;
        this.guideline8 = guideline8;
        this.textView17 = textView17;
        this.tvLabelPoints = tvLabelPoints;
        this.tvLabelUserName = tvLabelUserName;
        this.tvPoints = tvPoints;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not generated from any
     * container and nothing is attached.
     */
    @NonNull
    public static ItemMemberSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the view is added with
     * parent.addView.
     */
    @NonNull
    public static ItemMemberSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing a non-null parent with attachToRoot false lets the inflater build layout
        // parameters from the parent while leaving the add to the next step, so the view is
        // attached at most once.
        View root = inflater.inflate(R.layout.item_member_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the descendants of rootView for each required id; rootView must be a
     * ConstraintLayout or the cast at the end throws ClassCastException.
     */
    @NonNull
    public static ItemMemberSectionBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup, so when a lookup fails the code after the
        // block knows which view was missing.
        int id;
        // Each break leaves the labeled block at the first absent view, and later views are not
        // searched. Example: if guideline8 is absent, id equals R.id.guideline8 and the checks
        // from textView17 onward never run.
        missingId: {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.guideline8;
            Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
            if (guideline8 == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.tvLabelPoints;
            TextView tvLabelPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelPoints == null) {
                break missingId;
            }

            id = R.id.tvLabelUserName;
            TextView tvLabelUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelUserName == null) {
                break missingId;
            }

            id = R.id.tvPoints;
            TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            return new ItemMemberSectionBinding((ConstraintLayout) rootView, constraintLayout, guideline8, textView17,
                    tvLabelPoints, tvLabelUserName, tvPoints, tvUserName);
        }
        // getResourceName gives the full package:type/entry name, which becomes part of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
