/*
 * Holds the one required argument of the photo screen, the image URL, and moves it to and from a
 * Bundle under the key "idPhotoUrl". toBundle and fromBundle must use the same key for a round
 * trip to work.
 */
package gd.com.client.broadway.ui.fragment.qr_member

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfilePhotoFragmentArgs(
    val idPhotoUrl: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("idPhotoUrl", this.idPhotoUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfilePhotoFragmentArgs {
            bundle.classLoader = ProfilePhotoFragmentArgs::class.java.classLoader
            val __idPhotoUrl : String?
            if (bundle.containsKey("idPhotoUrl")) {
                __idPhotoUrl = bundle.getString("idPhotoUrl")
                if (__idPhotoUrl == null) {
                    throw IllegalArgumentException("Argument \"idPhotoUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"idPhotoUrl\" is missing and does not have an android:defaultValue")
            }
            return ProfilePhotoFragmentArgs(__idPhotoUrl)
        }
    }
}
