/*
 * Ties one interstitial's listener to the local broadcasts. broadcastAction sends an action with
 * the identifier as an extra, register listens for all four actions, and onReceive drops intents
 * carrying any other identifier, so several interstitials can share the same actions. register
 * must run before the activity broadcasts its show event, or that event is missed; the receiver
 * unregisters itself on dismiss.
 */
package com.elmefen.mraid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Passes the events of one interstitial (show, click, dismiss, fail), broadcast locally by
 * MRAIDInterstitialActivity under the interstitial's broadcast identifier, on to its listener.
 */
class EventForwardingBroadcastReceiver extends BroadcastReceiver {
    static final String ACTION_INTERSTITIAL_SHOW = "com.elmefen.mraid.action.interstitial.show";
    static final String ACTION_INTERSTITIAL_CLICK = "com.elmefen.mraid.action.interstitial.click";
    static final String ACTION_INTERSTITIAL_DISMISS = "com.elmefen.mraid.action.interstitial.dismiss";
    static final String ACTION_INTERSTITIAL_FAIL = "com.elmefen.mraid.action.interstitial.fail";
    private static final String EXTRA_BROADCAST_IDENTIFIER = "broadcastIdentifier";

    private final MRAIDInterstitialListener.InterstitialListener listener;
    private final String broadcastIdentifier;
    /**
     * Kept from register so unregister reaches the same LocalBroadcastManager; null means not
     * registered.
     */
    private Context context;

    EventForwardingBroadcastReceiver(MRAIDInterstitialListener.InterstitialListener listener, String broadcastIdentifier) {
        this.listener = listener;
        this.broadcastIdentifier = broadcastIdentifier;
    }

    static void broadcastAction(Context context, String broadcastIdentifier, String action) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(
                new Intent(action).putExtra(EXTRA_BROADCAST_IDENTIFIER, broadcastIdentifier));
    }

    void register(Context context) {
        this.context = context;
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_INTERSTITIAL_SHOW);
        filter.addAction(ACTION_INTERSTITIAL_CLICK);
        filter.addAction(ACTION_INTERSTITIAL_DISMISS);
        filter.addAction(ACTION_INTERSTITIAL_FAIL);
        LocalBroadcastManager.getInstance(context).registerReceiver(this, filter);
    }

    void unregister() {
        // Calling unregister before register, or twice, does nothing.
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            context = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents for another interstitial, or without the extra, are ignored.
        if (!broadcastIdentifier.equals(intent.getStringExtra(EXTRA_BROADCAST_IDENTIFIER))) {
            return;
        }
        String action = intent.getAction();
        if (ACTION_INTERSTITIAL_SHOW.equals(action)) {
            listener.onInterstitialShown();
        } else if (ACTION_INTERSTITIAL_CLICK.equals(action)) {
            listener.onInterstitialClicked();
        } else if (ACTION_INTERSTITIAL_FAIL.equals(action)) {
            // The fail broadcast carries no reason, so the listener always gets this fixed text.
            listener.onInterstitialFailed("interstitial failed to show");
        } else if (ACTION_INTERSTITIAL_DISMISS.equals(action)) {
            listener.onInterstitialDismissed();
            // Dismiss is the interstitial's last event; unregistering after telling the listener
            // means later broadcasts no longer reach it.
            unregister();
        }
    }
}
