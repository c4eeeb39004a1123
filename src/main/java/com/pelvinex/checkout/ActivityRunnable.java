/*
 * Wraps an ActivityAction and the Activity it acts on as a Runnable; when run, any Exception the
 * action throws goes to the responder's onError as its message.
 */
package com.pelvinex.checkout;

import android.app.Activity;

final class ActivityRunnable implements Runnable {
    private ActivityRunner.ActivityAction action;
    private Activity activity;
    private WebBridge.Responder errorCallback;

    ActivityRunnable(ActivityRunner.ActivityAction action, Activity activity, WebBridge.Responder errorCallback) {
        this.action = action;
        this.activity = activity;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void run() {
        try {
            action.execute(activity);
        } catch (Exception e) {
            errorCallback.onError(e.getMessage());
        }
    }
}
