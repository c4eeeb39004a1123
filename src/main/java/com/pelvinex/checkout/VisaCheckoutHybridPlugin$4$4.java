package com.pelvinex.checkout;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

final class VisaCheckoutHybridPlugin$4$4
implements Runnable {
    private VisaCheckoutHybridPlugin$4 parent;
    private String launchUrl;
    private WebView webView;
    private static int sequenceState = 1;
    private static int decodeKey = 141;
    private static int sequenceIndex = 0;

    VisaCheckoutHybridPlugin$4$4(VisaCheckoutHybridPlugin$4 parent, String launchUrl, WebView webView) {
        this.parent = parent;
        this.launchUrl = launchUrl;
        this.webView = webView;
    }

    @Override
    public final void run() {
        boolean isAlreadyLaunched;
        int step = sequenceIndex + 25;
        sequenceState = step % 128;
        if (step % 2 == 0) {
            isAlreadyLaunched = VisaCheckoutSdk.isAlreadyLaunched(this.launchUrl);
            int length = ((Object[]) null).length;
        }
        else {
            isAlreadyLaunched = VisaCheckoutSdk.isAlreadyLaunched(this.launchUrl);
        }
        if (isAlreadyLaunched) {
            LocalBroadcastManager.getInstance(this.parent.outer.mActivity).sendBroadcast(new Intent(VisaCheckoutHybridPlugin$4$4.decodeString(true, "", 23, 246, 16).intern()));
        }
        if (this.parent.outer.mHybridPluginViewListener != null) {
            int listenerStep = sequenceIndex + 87;
            sequenceState = listenerStep % 128;
            int parity = listenerStep % 2;
            this.parent.outer.mHybridPluginViewListener.hideViews();
        }
        this.parent.outer.isLaunched = true;
        this.parent.outer.keyboardUtils = new KeyboardVisibilityDetector(this.parent.outer.mActivity, this.parent.outer.keyboardToggleListener);
        if (this.parent.outer.windowListener == null) {
            int bridgeStep = sequenceIndex + 47;
            sequenceState = bridgeStep % 128;
            if (bridgeStep % 2 == 0) {
                WebViewCheckoutPlugin bridge = this.parent.outer.mMerchantWebViewBridge;
                ((VisaCheckoutHybridPlugin$4$4) null).superHashCode();
                if (bridge != null) {
                    this.parent.outer.windowListener = this.parent.outer.mMerchantWebViewBridge.getWindowListener();
                }
            } else if (this.parent.outer.mMerchantWebViewBridge != null) {
                this.parent.outer.windowListener = this.parent.outer.mMerchantWebViewBridge.getWindowListener();
            }
        }
        if (this.parent.outer.windowListener != null) {
            int windowStep = sequenceState + 21;
            sequenceIndex = windowStep % 128;
            int parity = windowStep % 2;
            this.parent.outer.windowListener.attachActivity(this.parent.outer.mActivity);
            this.parent.outer.windowListener.showActivity(this.parent.outer.mActivity);
            this.parent.outer.windowListener.bindActivity(this.parent.outer.mActivity);
        }
        this.parent.outer.keyboardUtils = new KeyboardVisibilityDetector(this.parent.outer.mActivity, this.parent.outer.keyboardToggleListener);
        this.parent.outer.mActivity.getWindow().setSoftInputMode(16);
        this.parent.outer.mRelativeLayout.addView(this.webView, new RelativeLayout.LayoutParams(-1, -1));
        this.webView.setFocusable(true);
        this.webView.setFocusableInTouchMode(true);
        this.parent.outer.hideLoader();
    }

    // Decodes an obfuscated string constant by shifting, rotating and optionally reversing it
    private static String decodeString(boolean reverse, String encoded, int length, int shift, int rotation) {
        char[] source = null;
        int step = sequenceIndex + 23;
        sequenceState = step % 128;
        int parity = step % 2;
        if (encoded != null) {
            step = sequenceIndex + 79;
            sequenceState = step % 128;
            parity = step % 2;
            source = encoded.toCharArray();
        }
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            result[index] = (char) (source[index] + shift);
            result[index] = (char) (result[index] - decodeKey);
            ++index;
        }
        if (rotation > 0) {
            step = sequenceIndex + 113;
            sequenceState = step % 128;
            parity = step % 2;
            char[] copy = new char[length];
            int split = length - rotation;
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            index = 0;
            while (index < length) {
                reversed[index] = result[length - index - 1];
                ++index;
            }
            result = reversed;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
