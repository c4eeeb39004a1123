/*
 * Connects the base checkout controller to a WebView. The constructor hands the view and listener
 * to the superclass and sets the WEB_VIEW state, and both the context and the user agent are
 * derived from the wrapped web view.
 */
package com.pelvinex.checkout;

import android.content.Context;
import android.webkit.WebView;

/**
 * Checkout controller backed by a {@link WebView}.
 */
final class WebViewCheckoutPlugin extends CheckoutController {
    public WebViewCheckoutPlugin(WebView webView, VisaCheckoutHybridPlugin.LoaderListener listener) {
        super(webView, listener);
        super.setState(CheckoutState.WEB_VIEW);
    }

    @Override
    protected final Context getContext() {
        return this.getWebView().getContext();
    }

    @Override
    protected final String getUserAgent() {
        return ViewUtils.buildUserAgent(this.getWebView(), true);
    }
}
