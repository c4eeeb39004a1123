/*
 * Declares ActivityAction, a callback run against an Activity that may throw.
 */
package com.pelvinex.checkout;

import android.app.Activity;

final class ActivityRunner {

    interface ActivityAction {
        void execute(Activity activity) throws Exception;
    }
}
