/*
 * Carries the one required translogId argument for the redeem screen. It writes the value into a
 * Bundle under the key "translogId" and reads it back. A bundle that lacks the key, or holds null
 * under it, is rejected with IllegalArgumentException.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.redeem

import android.os.Bundle

import androidx.navigation.NavArgs

data class PWPRedeemFragmentArgs(
    val translogId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("translogId", this.translogId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PWPRedeemFragmentArgs {
            // Bundle uses this loader when it unparcels its values, so it is set before the first
            // read.
            bundle.classLoader = PWPRedeemFragmentArgs::class.java.classLoader
            val __translogId : String
            if (bundle.containsKey("translogId")) {
                __translogId = bundle.getString("translogId")
                    ?: throw IllegalArgumentException("Argument \"translogId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"translogId\" is missing and does not have an android:defaultValue")
            }
            return PWPRedeemFragmentArgs(__translogId)
        }
    }
}
