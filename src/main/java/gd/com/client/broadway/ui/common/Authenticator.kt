/*
 * Provides the account authenticator that the Android account framework binds to, though it
 * handles almost none of its requests. Adding an account and confirming credentials both return
 * null. Every other request (editing properties, tokens, token labels, credential updates, feature
 * checks) throws UnsupportedOperationException. The authenticator service classes expose its
 * binder.
 */
package gd.com.client.broadway.ui.common

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.content.Context
import android.os.Bundle

class Authenticator(context: Context) : AbstractAccountAuthenticator(context) {

    /**
     * Returns null without reading any argument, so no account is created and no intent or result
     * bundle goes back to the caller.
     */
    override fun addAccount(r: AccountAuthenticatorResponse,
                            s: String,
                            s2: String,
                            strings: Array<String>,
                            bundle: Bundle): Bundle? {
        return null
    }

    override fun confirmCredentials(r: AccountAuthenticatorResponse,
                                    account: Account,
                                    bundle: Bundle): Bundle? {
        return null
    }

    /**
     * This and the four overrides after it never return a result. Any caller reaching one of them
     * gets an UnsupportedOperationException.
     */
    override fun editProperties(r: AccountAuthenticatorResponse, s: String): Bundle {
        throw UnsupportedOperationException()
    }

    override fun getAuthToken(r: AccountAuthenticatorResponse,
                              account: Account,
                              s: String,
                              bundle: Bundle): Bundle {
        throw UnsupportedOperationException()
    }

    override fun getAuthTokenLabel(s: String): String {
        throw UnsupportedOperationException()
    }

    override fun updateCredentials(r: AccountAuthenticatorResponse,
                                   account: Account,
                                   s: String,
                                   bundle: Bundle): Bundle {
        throw UnsupportedOperationException()
    }

    override fun hasFeatures(r: AccountAuthenticatorResponse,
                             account: Account,
                             strings: Array<String>): Bundle {
        throw UnsupportedOperationException()
    }

}
