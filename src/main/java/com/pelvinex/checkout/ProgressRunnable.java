package com.pelvinex.checkout;

import android.app.Activity;

// shows the loader while the page loads and hides it once progress reaches 100
final class ProgressRunnable implements Runnable {

    private Activity activity;
    private int progress;
    private LoaderChromeClient outer;

    ProgressRunnable(LoaderChromeClient outer, int progress, Activity activity) {
        this.outer = outer;
        this.progress = progress;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.progress < 100) {
            ((CheckoutWebViewActivity) activity).showLoader();
            return;
        }
        ((CheckoutWebViewActivity) activity).hideLoader();
    }

}
