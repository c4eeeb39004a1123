package com.pelvinex.checkout;

import android.webkit.WebView;

final class VisaCheckoutHybridPlugin$4
implements VisaCheckoutHybridPlugin.LaunchListener {
    final VisaCheckoutHybridPlugin outer;

    VisaCheckoutHybridPlugin$4(VisaCheckoutHybridPlugin visaCheckoutHybridPlugin) {
        this.outer = visaCheckoutHybridPlugin;
    }

    @Override
    public final void onLaunch(WebView webView, String launchUrl) {
        this.outer.mActivity.runOnUiThread(new VisaCheckoutHybridPlugin$4$4(this, launchUrl, webView));
    }
}
