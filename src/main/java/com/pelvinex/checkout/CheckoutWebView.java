package com.pelvinex.checkout;

import android.app.Activity;
import android.webkit.WebView;

/**
 * WebView of a manual checkout session. It is enabled while its page is ready to launch the
 * checkout.
 */
final class CheckoutWebView extends WebView {

    CheckoutWebView(Activity activity) {
        super(activity);
        // Starts disabled. Only setReady(true) enables it, and a launch disables it again until
        // the page reports ready.
        setEnabled(false);
    }

    final void setReady(boolean ready) {
        setEnabled(ready);
    }

    /**
     * The checkout was launched from this page, so it is not ready again until the page says so.
     */
    final void notifyButtonClick() {
        setEnabled(false);
    }
}
