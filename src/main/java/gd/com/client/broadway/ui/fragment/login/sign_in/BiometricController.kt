/*
 * Offers biometric sign-in for one membership org. The touch-id button opens a BiometricPrompt
 * only when the device supports biometrics, the org's flag is on in Preferences, and an account of
 * the org's type exists. A successful prompt reads that account's name and password and hands them
 * to onSignIn. addAccount is the write side, saving credentials under the same account type for
 * later lookups.
 */
package gd.com.client.broadway.ui.fragment.login.sign_in

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ActivityMainBinding
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.ui.common.BaseBindingActivity
import java.util.concurrent.Executors

class BiometricController constructor(
    vRoot: View,
    private val activity: BaseBindingActivity<ActivityMainBinding>,
    private val orgId: OrgId,
    private val onSignIn: (String, String) -> Unit,
    private val onError: (String) -> Unit,
    private val preferences: Preferences
) {

    private val btnTouchId: Button = vRoot.findViewById(R.id.btnTouchId)
    private val accountManager by lazy { AccountManager.get(activity) }
    /**
     * The account type is the package name plus the lowercased org name, so OrgId.MM gives
     * "<packageName>.mm" and each org keeps separate accounts.
     */
    private val type by lazy {
        val orgIdString = orgId.name.lowercase()
        "${activity.packageName}.$orgIdString"
    }

    /**
     * Takes the first account of this type, or null when none exist (indexing the empty array
     * throws) or the lookup fails. Being lazy, it is read once, so accounts added later by
     * addAccount are not seen here.
     */
    private val account by lazy {
        try {
            accountManager.getAccountsByType(type)[0]
        } catch (e: Exception) {
            null
        }
    }

    init {
        // && binds tighter than ||, so this reads (MM and useTouchIdMMM) or (BC and useTouchIdBC);
        // any other orgId hides the button.
        if (isBiometricEnabled(vRoot.context)
            && (orgId == OrgId.MM && preferences.useTouchIdMMM || orgId == OrgId.BC && preferences.useTouchIdBC)
        ) {
            if (account != null) {
                val biometricPrompt = BiometricPrompt(
                    activity as FragmentActivity,
                    Executors.newSingleThreadExecutor(),
                    object : BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                            super.onAuthenticationSucceeded(result)

                            // Callbacks arrive on the single-thread executor, so the credentials
                            // are read and onSignIn is called on the UI thread.
                            activity.runOnUiThread {
                                val username = account!!.name
                                val password = accountManager.getPassword(account)
                                onSignIn(username, password)
                            }
                        }

                        override fun onAuthenticationError(
                            errorCode: Int,
                            errString: CharSequence
                        ) {
                            super.onAuthenticationError(errorCode, errString)
                            // Error code 13 is dropped silently. Every other error text goes to
                            // onError, which runs on the executor thread, not the UI thread.
                            if (errorCode != 13) {
                                onError(errString.toString()) // calling onError callback method
                            }
                        }
                    })

                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(activity.getString(if (orgId == OrgId.BC) R.string.bcinephile else R.string.mmm))
                    .setSubtitle(activity.getString(R.string.login_as_member).uppercase())
                    .setNegativeButtonText(activity.getString(android.R.string.cancel)).build()

                btnTouchId.setOnClickListener { biometricPrompt.authenticate(promptInfo) }
            } else {
                btnTouchId.gone()
            }
        } else {
            btnTouchId.gone()
        }
    }

    /**
     * Sets the password on the account named username if one exists. Otherwise find returns null,
     * the !! throws, and the catch reuses and renames the first account of this type or creates a
     * new one. For example, with only "alice" stored, addAccount("bob", p) renames alice to bob
     * with password p.
     */
    fun addAccount(username: String, password: String) {
        try {
            accountManager.getAccountsByType(type).find { it.name == username }!!
                .let { accountManager.setPassword(it, password) }
        } catch (e: Exception) {
            if (account != null) {
                accountManager.setPassword(account, password)
                accountManager.renameAccount(account, username, null, Handler(Looper.getMainLooper()))
            } else {
                Account(username, type).let { accountManager.addAccountExplicitly(it, password, null) }
            }
        }
    }

    /**
     * The device counts as ready if either strong or weak authenticators report BIOMETRIC_SUCCESS;
     * strong is checked first.
     */
    fun isBiometricEnabled(context: Context) = BiometricManager.from(context).canAuthenticate(
        BiometricManager.Authenticators.BIOMETRIC_STRONG
    ) == BiometricManager.BIOMETRIC_SUCCESS || BiometricManager.from(context).canAuthenticate(
        BiometricManager.Authenticators.BIOMETRIC_WEAK
    ) == BiometricManager.BIOMETRIC_SUCCESS
}
