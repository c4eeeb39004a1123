/*
 * Carries the required translogId argument to the PWP enroll screen; toBundle and fromBundle use
 * the same "translogId" key, so a value written by one is read back by the other.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.enroll

import android.os.Bundle

import androidx.navigation.NavArgs

data class PWPEnrollFragmentArgs(
    val translogId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("translogId", this.translogId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PWPEnrollFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = PWPEnrollFragmentArgs::class.java.classLoader
            val __translogId : String?
            if (bundle.containsKey("translogId")) {
                __translogId = bundle.getString("translogId")
                if (__translogId == null) {
                    throw IllegalArgumentException("Argument \"translogId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"translogId\" is missing and does not have an android:defaultValue")
            }
            return PWPEnrollFragmentArgs(__translogId)
        }
    }
}
