/*
 * Holds the activity, profile, purchase info, listener and result callback for one checkout, all
 * fixed at construction and handed back through package-level getters.
 */
package com.pelvinex.checkout;

import android.app.Activity;

final class CheckoutSession {
    private ResultCallback callback;
    private Profile profile;
    private Activity activity;
    private OnCompleteListener controller;
    private VisaCheckoutSdk.VisaCheckoutBaseListener listener;
    private PurchaseInfo purchaseInfo;

    /**
     * Arguments are stored as given with no null checks, so any getter may return null.
     */
    public CheckoutSession(Activity activity, Profile profile, PurchaseInfo purchaseInfo, VisaCheckoutSdk.VisaCheckoutBaseListener listener, ResultCallback callback) {
        this.activity = activity;
        this.profile = profile;
        this.purchaseInfo = purchaseInfo;
        this.listener = listener;
        this.callback = callback;
        this.controller = null;
    }

    final Activity getActivity() {
        return this.activity;
    }

    final Profile getProfile() {
        return this.profile;
    }

    /**
     * Forwards both arguments to the callback unchanged. If no callback was supplied the call does
     * nothing, so callers need not check for one.
     */
    final void notifyCallback(Boolean returnToApp, String dialogMessage) {
        if(callback != null) {
            callback.onResult(returnToApp, dialogMessage);
        }
    }

    final PurchaseInfo getPurchaseInfo() {
        return this.purchaseInfo;
    }

    final VisaCheckoutSdk.VisaCheckoutBaseListener getListener() {
        return this.listener;
    }
}
