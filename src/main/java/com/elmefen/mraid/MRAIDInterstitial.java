/*
 * Loads an interstitial ad from a parsed ad root and later shows it. A load checks the ad root and
 * banner id and stores the ad's content URL. It then registers a broadcast receiver keyed by
 * banner id plus request id and pre-renders the HTML. showInterstitial reuses that stored state,
 * so it needs a successful load first; onInvalidate unregisters the receiver.
 */
package com.elmefen.mraid;

import android.content.Context;
import android.util.Log;

import com.elmefen.CommonXMLHandler;

public class MRAIDInterstitial extends MRAIDInterstitialListener {
    protected Context mContext;
    protected CommonXMLHandler.AdRoot mAdRoot;
    private EventForwardingBroadcastReceiver mBroadcastReceiver;
    /**
     * Banner id and request id joined as text; for example, 42 and "abc" give "42abc".
     */
    protected String mBroadcastIdentifier;
    /**
     * Taken from banner_content_url and handed to both pre-rendering and the activity.
     */
    private String htmlData;

    public MRAIDInterstitial() {
    }

    @Override
    public void loadInterstitial(Context context, MRAIDInterstitialListener.InterstitialListener interstitiallistener, CommonXMLHandler.AdRoot adRoot, String adRequestID) {
        mContext = context;
        if (adRoot == null) {
            interstitiallistener.onInterstitialFailed("adRoot is null. Interstitial failed to load.");
        } else {
            mAdRoot = adRoot;
            // A zero id counts as missing, so the failure is reported before any receiver is
            // registered.
            if (adRoot.banner.bannerid == 0) {
                Log.d("mraid", "mraid banner id is null.");
                interstitiallistener.onInterstitialFailed("empty mraid banner id");
                return;
            }
            // This is a static field, so the most recent load's request id is shared across all
            // controllers.
            MRAIDController.adRequestID = adRequestID;
            mBroadcastIdentifier = adRoot.banner.bannerid + adRequestID;
            Log.d("mraid", "broadcast id: " + mBroadcastIdentifier);
            htmlData = adRoot.banner.banner_content_url;
            mBroadcastReceiver = new EventForwardingBroadcastReceiver(interstitiallistener, mBroadcastIdentifier);
            mBroadcastReceiver.register(mContext);
            preRenderHtml(interstitiallistener);
        }
    }

    @Override
    public void onInvalidate() {
        // Null if the load failed early or never ran; in that case there is nothing to unregister.
        EventForwardingBroadcastReceiver receiver = mBroadcastReceiver;
        if (receiver != null) {
            receiver.unregister();
        }
    }

    protected void preRenderHtml(MRAIDInterstitialListener.InterstitialListener interstitiallistener) {
        MRAIDInterstitialActivity.preRenderHtml(mContext, interstitiallistener, htmlData);
    }

    @Override
    public void showInterstitial() {
        MRAIDInterstitialActivity.start(mContext, mAdRoot, htmlData, mBroadcastIdentifier);
    }
}
