/*
 * Reports a page view to Firebase Analytics as the current screen, and does nothing if the page or
 * activity is null.
 */
package gd.com.client.broadway.logging

import android.app.Activity
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseLogging(val firebaseAnalytics: FirebaseAnalytics) : LogSystem {
    override fun logPage(page: Page?, activity: Activity?) {
        if(page != null && activity != null) {
            firebaseAnalytics.setCurrentScreen(activity, page.loggingName, null)
        }
    }
}
