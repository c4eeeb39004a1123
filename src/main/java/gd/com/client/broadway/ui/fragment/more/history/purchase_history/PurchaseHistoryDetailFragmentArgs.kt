/*
 * Holds the single Purchase argument of the purchase history detail screen and converts it to and
 * from a Bundle under the key "purchase". toBundle picks putParcelable or putSerializable by
 * checking at runtime which interface Purchase implements. fromBundle accepts the value only when
 * the key exists and holds a non-null value, and throws IllegalArgumentException otherwise.
 */
package gd.com.client.broadway.ui.fragment.more.history.purchase_history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.Purchase
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PurchaseHistoryDetailFragmentArgs(
  val purchase: Purchase
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If Purchase implements neither interface, both toBundle and fromBundle throw
    // UnsupportedOperationException rather than silently skipping the value.
    if (Parcelable::class.java.isAssignableFrom(Purchase::class.java)) {
      result.putParcelable("purchase", this.purchase as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Purchase::class.java)) {
      result.putSerializable("purchase", this.purchase as Serializable)
    } else {
      throw UnsupportedOperationException(Purchase::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PurchaseHistoryDetailFragmentArgs {
      // Using this class's loader lets the Bundle resolve the Purchase class when it unmarshals
      // the stored value.
      bundle.classLoader = PurchaseHistoryDetailFragmentArgs::class.java.classLoader
      val __purchase : Purchase?
      if (bundle.containsKey("purchase")) {
        if (Parcelable::class.java.isAssignableFrom(Purchase::class.java) ||
            Serializable::class.java.isAssignableFrom(Purchase::class.java)) {
          // A single get call reads the value whether it was stored as Parcelable or as
          // Serializable.
          __purchase = bundle.get("purchase") as Purchase?
        } else {
          throw UnsupportedOperationException(Purchase::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null stored under the key fails the same way a missing key does, because purchase is
        // non-null.
        if (__purchase == null) {
          throw IllegalArgumentException("Argument \"purchase\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"purchase\" is missing and does not have an android:defaultValue")
      }
      return PurchaseHistoryDetailFragmentArgs(__purchase)
    }
  }
}
