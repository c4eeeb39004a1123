package com.pelvinex.checkout;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * Entry point of the checkout plug-in. Its payment server is a billing stand-in: a checkout ends
 * unpaid (status "CANCEL") unless a test has marked the next one paid.
 */
public final class VisaCheckoutSdk {

    /**
     * Held weakly, so the SDK does not keep a finished activity alive. getActivity returns null
     * once it is collected.
     */
    private static WeakReference<Activity> activityRef;
    /**
     * Ids stay until clearAlreadyLaunchedIds. Adding one twice has no effect.
     */
    private static final Set<String> launchedIds = new HashSet<String>();
    // No campaign data is fetched by this copy of the plug-in.
    private static final JSONObject sCampaignData = new JSONObject();
    private static String nextPaidCallId;

    public interface VisaCheckoutBaseListener {
        void onResult(VisaPaymentSummary summary);
    }

    /**
     * Starts a manual checkout: the session gets its launch handler at once; launching asks the
     * payment server and reports its summary to the session on the UI thread.
     */
    public static void initManualCheckoutSession(Activity activity, Profile profile, PurchaseInfo purchaseInfo,
            ManualCheckoutSession session) {
        final CheckoutSession config = new CheckoutSession(activity, profile, purchaseInfo, session, null);
        session.onReady(new ManualCheckoutSession.ManualCheckoutLaunchHandler() {
            @Override
            public final void launch() {
                // pay() runs on the caller's thread. Only onResult is posted to the UI thread.
                final VisaPaymentSummary summary = pay();
                config.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        config.getListener().onResult(summary);
                    }
                });
            }
        });
    }

    /**
     * Billing stand-in: the next checkout answers paid with this call id. Only tests call this.
     */
    public static void markNextCheckoutPaid(String callId) {
        nextPaidCallId = callId;
    }

    private static VisaPaymentSummary pay() {
        // Read and cleared together, so one mark pays exactly one checkout. Without a mark the
        // call id is null and the status is CANCEL.
        String callId = nextPaidCallId;
        nextPaidCallId = null;
        JSONObject json = new JSONObject();
        try {
            json.put("statusName", callId != null ? "SUCCESS" : "CANCEL");
            // A null call id leaves the key out, so VisaPaymentSummary reads null for it.
            json.put("callId", callId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new VisaPaymentSummary(json);
    }

    static boolean isAlreadyLaunched(String id) {
        return launchedIds.contains(id);
    }

    static void setAlreadyLaunched(String id) {
        launchedIds.add(id);
    }

    static void clearAlreadyLaunchedIds() {
        launchedIds.clear();
    }

    static Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    static void setActivity(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
    }

    /**
     * Always the same empty object, so a change by one caller is seen by all.
     */
    static JSONObject getsCampaignData() {
        return sCampaignData;
    }

    /**
     * The saved card art changed; this copy of the plug-in shows no checkout button to redraw.
     */
    static void notifyCustomButtonUpdated() {
    }
}
