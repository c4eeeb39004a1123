/*
 * Carries the coupon redemption screen's inputs, an Offer and a purchase-flow flag, to and from an
 * Android Bundle under the keys "offer" and "isPurchaseFlow". toBundle stores the offer as
 * Parcelable or Serializable, depending on which interface Offer implements. fromBundle reads it
 * back with the same keys, so the two must change together. The offer is required; the flag falls
 * back to false.
 */
package gd.com.client.broadway.ui.fragment.coupon_redemption

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import gd.com.client.broadway.entity.coupon.Offer
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CouponRedemptionFragmentArgs(
        val offer: Offer,
        val isPurchaseFlow: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so an Offer implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
            result.putParcelable("offer", this.offer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
            result.putSerializable("offer", this.offer as Serializable)
        } else {
            throw UnsupportedOperationException(Offer::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isPurchaseFlow", this.isPurchaseFlow)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponRedemptionFragmentArgs {
            // The bundle needs a class loader that can see Offer before the stored object can be
            // read back.
            bundle.classLoader = CouponRedemptionFragmentArgs::class.java.classLoader
            val __offer : Offer?
            if (bundle.containsKey("offer")) {
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java) ||
                        Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    // A key that is present but holds null is rejected below rather than producing
                    // arguments with a null offer.
                    __offer = bundle.get("offer") as Offer?
                    if (__offer == null) {
                        throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Offer::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue")
            }
            val __isPurchaseFlow : Boolean
            // A missing flag becomes false, the same as the constructor default, so a bundle from
            // toBundle with the flag false reads back equal.
            if (bundle.containsKey("isPurchaseFlow")) {
                __isPurchaseFlow = bundle.getBoolean("isPurchaseFlow")
            } else {
                __isPurchaseFlow = false
            }
            return CouponRedemptionFragmentArgs(__offer, __isPurchaseFlow)
        }
    }
}
