/*
 * Holds this screen's navigation arguments and converts them to and from a Bundle under the keys
 * "count", "offer" and "isPurchaseFlow". The count and offer are required, and isPurchaseFlow
 * falls back to false. The offer is stored as Parcelable or Serializable, depending on which
 * interface its class implements, and any other type throws UnsupportedOperationException.
 */
package gd.com.client.broadway.ui.fragment.redeem_success

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import gd.com.client.broadway.entity.coupon.Offer
import java.io.Serializable

data class RedeemSuccessFragmentArgs(
  val count: Int,
  val offer: Offer,
  val isPurchaseFlow: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("count", this.count)
    // Parcelable is tested first, so a class implementing both is always written as a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
      result.putParcelable("offer", this.offer as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
      result.putSerializable("offer", this.offer as Serializable)
    } else {
      throw UnsupportedOperationException(Offer::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isPurchaseFlow", this.isPurchaseFlow)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RedeemSuccessFragmentArgs {
      // Setting the class loader lets the bundle rebuild the app's Offer class when it is read
      // back.
      bundle.setClassLoader(RedeemSuccessFragmentArgs::class.java.getClassLoader())
      val __count : Int
      // A key check is needed because getInt returns 0 for a missing key and cannot report the
      // absence.
      if (bundle.containsKey("count")) {
        __count = bundle.getInt("count")
      } else {
        throw IllegalArgumentException("Required argument \"count\" is missing and does not have an android:defaultValue")
      }
      val __offer : Offer?
      if (bundle.containsKey("offer")) {
        if (Parcelable::class.java.isAssignableFrom(Offer::class.java) ||
            Serializable::class.java.isAssignableFrom(Offer::class.java)) {
          // The cast lets null through so the explicit check below can raise a clearer error.
          __offer = bundle.get("offer") as Offer?
        } else {
          throw UnsupportedOperationException(Offer::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__offer == null) {
          throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue")
      }
      val __isPurchaseFlow : Boolean
      if (bundle.containsKey("isPurchaseFlow")) {
        __isPurchaseFlow = bundle.getBoolean("isPurchaseFlow")
      } else {
        // Matches the constructor default, so a bundle without the flag reads as the normal
        // redemption flow.
        __isPurchaseFlow = false
      }
      return RedeemSuccessFragmentArgs(__count, __offer, __isPurchaseFlow)
    }
  }
}
