/*
 * Carries the optional tnc string between navigation destinations by writing it into a Bundle
 * under the key "tnc" and reading it back from there.
 */
package gd.com.client.broadway.ui.fragment.member.my_wallet.detail.tnc

import android.os.Bundle

import androidx.navigation.NavArgs

data class CouponTncFragmentArgs(
  val tnc: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tnc", this.tnc)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CouponTncFragmentArgs {
      bundle.classLoader = CouponTncFragmentArgs::class.java.classLoader
      val __tnc : String?
      if (bundle.containsKey("tnc")) {
        __tnc = bundle.getString("tnc")
      } else {
        __tnc = null
      }
      return CouponTncFragmentArgs(
          __tnc
      )
    }
  }
}
