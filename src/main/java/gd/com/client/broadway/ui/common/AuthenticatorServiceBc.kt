/*
 * Creates an Authenticator when the service starts and returns its binder to each client that
 * binds.
 */
package gd.com.client.broadway.ui.common

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class AuthenticatorServiceBc : Service() {

    private lateinit var mAuthenticator: Authenticator

    override fun onCreate() {
        mAuthenticator = Authenticator(this)
    }

    /**
     * Reads the lateinit field that onCreate sets. The service lifecycle runs onCreate before
     * onBind, so the field is ready.
     */
    override fun onBind(intent: Intent?): IBinder {
        return mAuthenticator.iBinder
    }
}
