/*
 * Packs one required translogId string into a Bundle and reads it back; a Bundle made by toBundle
 * always passes fromBundle, since both use the same key.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.otp

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavArgs

data class PWPEnrollOTPFragmentArgs(
    val translogId: String

) : NavArgs {
    @SuppressLint("RestrictedApi")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("translogId", this.translogId)
        return result
    }
    companion object {
        @SuppressLint("RestrictedApi")
        @JvmStatic
        fun fromBundle(bundle: Bundle): PWPEnrollOTPFragmentArgs {
            // Sets the class loader before any read, so bundled values resolve against this
            // class's loader.
            bundle.classLoader = PWPEnrollOTPFragmentArgs::class.java.classLoader
            val __translogId : String?
            if (bundle.containsKey("translogId")) {
                __translogId = bundle.getString("translogId")
                // A key that is present but holds null fails here, apart from a missing key, and
                // each case throws its own IllegalArgumentException message.
                if(__translogId == null) {
                    throw IllegalArgumentException("Argument \"translogId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"translogId\" is missing and does not have an android:defaultValue")
            }
            return PWPEnrollOTPFragmentArgs(
                translogId = __translogId
            )
        }
    }
}
