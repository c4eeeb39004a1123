/*
 * Carries the five arguments of the redemption result screen and converts them to and from a
 * Bundle under fixed string keys. toBundle writes each property under its own name, and fromBundle
 * reads them back. fromBundle throws on any missing key, so the writer and reader must agree on
 * every key name.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.result

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Both String properties must be non-null. redeemAmount doubles as a failure marker when it holds
 * not_eligible.
 */
data class PWPRedeemResultFragmentArgs(
    val redeemResult: Boolean,
    val redeemAmount: String,
    val redeemPoint: String,
    val exceedPromoThreshold: Boolean,
    val showPromoMessage: Boolean,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("redeemResult", this.redeemResult)
        result.putString("redeemAmount", this.redeemAmount)
        result.putString("redeemPoint", this.redeemPoint)
        result.putBoolean("exceedPromoThreshold", this.exceedPromoThreshold)
        result.putBoolean("showPromoMessage", this.showPromoMessage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PWPRedeemResultFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = PWPRedeemResultFragmentArgs::class.java.classLoader
            val __redeemResult : Boolean
            // containsKey is needed because getBoolean returns false for a missing key, which
            // would otherwise hide an absent argument.
            if (bundle.containsKey("redeemResult")) {
                __redeemResult = bundle.getBoolean("redeemResult")
            } else {
                throw IllegalArgumentException("Required argument \"redeemResult\" is missing and does not have an android:defaultValue")
            }
            val __redeemAmount : String?
            if (bundle.containsKey("redeemAmount")) {
                __redeemAmount = bundle.getString("redeemAmount")
                // A present key can still map to null, so String arguments are checked twice. A
                // missing key and a null value each end in an IllegalArgumentException.
                requireNotNull(__redeemAmount){
                    "Argument \"redeemAmount\" is marked as non-null but was passed a null value."
                }
            } else {
                throw IllegalArgumentException("Required argument \"redeemAmount\" is missing and does not have an android:defaultValue")
            }
            val __redeemPoint : String?
            if (bundle.containsKey("redeemPoint")) {
                __redeemPoint = bundle.getString("redeemPoint")
                requireNotNull(__redeemPoint){
                    "Argument \"redeemPoint\" is marked as non-null but was passed a null value."
                }
            } else {
                throw IllegalArgumentException("Required argument \"redeemPoint\" is missing and does not have an android:defaultValue")
            }
            val __exceedPromoThreshold : Boolean
            if (bundle.containsKey("exceedPromoThreshold")) {
                __exceedPromoThreshold = bundle.getBoolean("exceedPromoThreshold")
            } else {
                throw IllegalArgumentException("Required argument \"exceedPromoThreshold\" is missing and does not have an android:defaultValue")
            }
            val __showPromoMessage : Boolean
            if (bundle.containsKey("showPromoMessage")) {
                __showPromoMessage = bundle.getBoolean("showPromoMessage")
            } else {
                throw IllegalArgumentException("Required argument \"showPromoMessage\" is missing and does not have an android:defaultValue")
            }
            // Values are passed in constructor order. No defaults exist, so any missing argument
            // has already thrown before this point.
            return PWPRedeemResultFragmentArgs(__redeemResult, __redeemAmount, __redeemPoint, __exceedPromoThreshold, __showPromoMessage)
        }
    }
}
