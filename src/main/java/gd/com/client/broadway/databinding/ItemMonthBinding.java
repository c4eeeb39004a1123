/*
 * Binds the month item layout, resolving a center guideline and the month and year text views and
 * returning them in one object. Both inflate overloads finish in bind, which stops at the first
 * view it cannot find and throws a NullPointerException naming that view's resource.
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

public final class ItemMonthBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final AppCompatTextView tvMonth;

    @NonNull
    public final AppCompatTextView tvYear;

    /**
     * Reached only from bind after all three lookups succeeded.
     */
    private ItemMonthBinding(@NonNull ConstraintLayout view, @NonNull Guideline guidelineCenter,
            @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvYear) {
        rootView = view;
        this.guidelineCenter = guidelineCenter;
        this.tvMonth = tvMonth;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form, with no parent and no attaching.
     */
    @NonNull
    public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only to shape layout parameters; adding to it happens separately,
        // and only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonthBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the message after the block reports the view that failed.
        // For example, it is R.id.tvYear when the guideline and month were found but the year text
        // was not.
        int id;
        missingId: {
            id = R.id.guidelineCenter;
            Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCenter == null) {
                break missingId;
            }

            id = R.id.tvMonth;
            AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tvYear;
            AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            // The cast assumes the layout's top-level element is a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new ItemMonthBinding((ConstraintLayout) rootView, guidelineCenter, tvMonth, tvYear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
