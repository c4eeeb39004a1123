/*
 * Carries the purchase and order info as navigation arguments for the confirm payment screen and
 * converts them to and from a Bundle. Both values are stored under the fixed keys "purchase" and
 * "orderInfo", and toBundle and fromBundle must keep using the same keys. Each value is stored as
 * Parcelable when its class implements Parcelable, otherwise as Serializable, and unsupported
 * types throw. Reading requires both keys to be present and non-null.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.hold.OrderInfoDTO
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.Purchase
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ConfirmPaymentFragmentArgs(
    val purchase: Purchase,
    val orderInfo: OrderInfoDTO
) : NavArgs {
    /**
     * The isAssignableFrom checks test the static classes, so every call takes the same branch. A
     * type that implements both interfaces is always written as Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Purchase::class.java)) {
            result.putParcelable("purchase", this.purchase as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Purchase::class.java)) {
            result.putSerializable("purchase", this.purchase as Serializable)
        } else {
            // This is reached only if Purchase implements neither interface. The call then fails
            // for every instance, not just for particular values.
            throw UnsupportedOperationException(Purchase::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(OrderInfoDTO::class.java)) {
            result.putParcelable("orderInfo", this.orderInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderInfoDTO::class.java)) {
            result.putSerializable("orderInfo", this.orderInfo as Serializable)
        } else {
            throw UnsupportedOperationException(OrderInfoDTO::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmPaymentFragmentArgs {
            // Setting the class loader lets the Bundle unparcel app-defined classes such as
            // Purchase and OrderInfoDTO when bundle.get reads them.
            bundle.classLoader = ConfirmPaymentFragmentArgs::class.java.classLoader
            val __purchase : Purchase?
            if (bundle.containsKey("purchase")) {
                if (Parcelable::class.java.isAssignableFrom(Purchase::class.java) || Serializable::class.java.isAssignableFrom(Purchase::class.java)) {
                    __purchase = bundle.get("purchase") as Purchase?
                } else {
                    throw UnsupportedOperationException(Purchase::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__purchase == null) {
                    throw IllegalArgumentException("Argument \"purchase\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"purchase\" is missing and does not have an android:defaultValue")
            }
            val __orderInfo : OrderInfoDTO?
            if (bundle.containsKey("orderInfo")) {
                if (Parcelable::class.java.isAssignableFrom(OrderInfoDTO::class.java) || Serializable::class.java.isAssignableFrom(OrderInfoDTO::class.java)) {
                    // The cast works for both storage forms, because bundle.get returns the stored
                    // object itself whether it was put as Parcelable or as Serializable.
                    __orderInfo = bundle.get("orderInfo") as OrderInfoDTO?
                } else {
                    throw UnsupportedOperationException(OrderInfoDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__orderInfo == null) {
                    throw IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderInfo\" is missing and does not have an android:defaultValue")
            }
            // By this point both locals have been checked as non-null, so Kotlin smart-casts them
            // to the non-null constructor parameters.
            return ConfirmPaymentFragmentArgs(__purchase, __orderInfo)
        }
    }
}
