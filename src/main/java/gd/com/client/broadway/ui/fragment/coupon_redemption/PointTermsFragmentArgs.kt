/*
 * Moves PointTermsFragment's one required terms string between a Bundle and a typed value.
 * toBundle and fromBundle use the same "terms" key, so a round trip gives back an equal object.
 */
package gd.com.client.broadway.ui.fragment.coupon_redemption

import android.os.Bundle
import androidx.navigation.NavArgs

data class PointTermsFragmentArgs(
  val terms: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("terms", this.terms)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PointTermsFragmentArgs {
      bundle.setClassLoader(PointTermsFragmentArgs::class.java.classLoader)
      val __terms : String?
      if (bundle.containsKey("terms")) {
        __terms = bundle.getString("terms")
        if (__terms == null) {
          throw IllegalArgumentException("Argument \"terms\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"terms\" is missing and does not have an android:defaultValue")
      }
      return PointTermsFragmentArgs(__terms)
    }
  }
}
