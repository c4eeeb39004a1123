/*
 * Abstract base for interstitial loaders. Subclasses implement load, show and invalidate, and
 * report progress through the nested InterstitialListener callbacks.
 */
package com.elmefen.mraid;

import android.content.Context;

import com.elmefen.CommonXMLHandler;

public abstract class MRAIDInterstitialListener {
    public MRAIDInterstitialListener() {
    }

    /**
     * In MRAIDInterstitial, the final String is the ad request id.
     */
    protected abstract void loadInterstitial(Context context, InterstitialListener interstitiallistener, CommonXMLHandler.AdRoot adRoot, String s);

    protected abstract void onInvalidate();

    protected abstract void showInterstitial();

    /**
     * MRAIDInterstitial calls onInterstitialFailed with a reason string when a load is rejected.
     */
    public static interface InterstitialListener {
        public abstract void onInterstitialLoaded();

        public abstract void onInterstitialFailed(String s);

        public abstract void onInterstitialShown();

        public abstract void onInterstitialClicked();

        public abstract void onInterstitialDismissed();

        public abstract void onLeaveApplication();
    }
}
