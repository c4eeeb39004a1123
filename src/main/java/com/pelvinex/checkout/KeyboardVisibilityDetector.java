/*
 * Detects the soft keyboard being shown or hidden. The constructor registers the detector as a
 * global layout listener on the activity's root view. Each layout pass measures how much of the
 * root view lies outside the visible window frame, converts that to dp, and calls the listener
 * only when the shown or hidden result changes. detach unregisters the listener.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

final class KeyboardVisibilityDetector implements ViewTreeObserver.OnGlobalLayoutListener {
    private float density;
    private View rootView;
    private VisibilityListener listener;
    private final int thresholdDp;
    private boolean keyboardVisible;

    public KeyboardVisibilityDetector(Activity activity, VisibilityListener listener) {
        this.thresholdDp = 200;
        this.keyboardVisible = false;
        this.listener = listener;
        this.rootView = ((ViewGroup)activity.getWindow().getDecorView().getRootView());
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Density is pixels per dp and is used to turn the covered height into dp.
        this.density = activity.getResources().getDisplayMetrics().density;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        this.rootView.getWindowVisibleDisplayFrame(rect);
        // The visible frame shrinks when the keyboard covers part of the window, so the height
        // difference approximates the keyboard height.
        int visibleHeight = rect.bottom - rect.top;
        // the keyboard counts as shown when more than 200dp of the root view are covered
        boolean visible = ((float)(this.rootView.getRootView().getHeight() - visibleHeight)) / this.density > ((float)200);
        // With a 2000px root, a 1200px visible frame and density 2.75, 800/2.75 ≈ 291dp, which is
        // over 200, so the keyboard counts as shown. State starts as hidden and is updated only
        // when a listener exists.
        if (this.listener != null && visible != this.keyboardVisible) {
            this.keyboardVisible = visible;
            this.listener.onVisibilityChanged(visible);
        }
    }

    public final void detach() {
        if (this.rootView != null) {
            // Removing the same instance that was added stops further onGlobalLayout calls.
            this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }
}
