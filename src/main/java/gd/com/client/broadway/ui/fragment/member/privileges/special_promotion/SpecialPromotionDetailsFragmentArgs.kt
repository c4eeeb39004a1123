/*
 * Holds the two required navigation arguments of the promotion details screen and converts them to
 * and from a Bundle under the keys "promotion" and "transitionName". Promotion is stored as
 * Parcelable when its class implements Parcelable, and otherwise as Serializable. fromBundle
 * throws IllegalArgumentException when either key is missing or holds null. Both directions must
 * use the same key strings.
 */
package gd.com.client.broadway.ui.fragment.member.privileges.special_promotion

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import gd.com.client.broadway.entity.special.Promotion

import java.io.Serializable

data class SpecialPromotionDetailsFragmentArgs(
    val promotion: Promotion,
    val transitionName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not the instance, so every call takes the same branch.
        // If Promotion implemented both interfaces, the Parcelable branch would win.
        if (Parcelable::class.java.isAssignableFrom(Promotion::class.java)) {
            result.putParcelable("promotion", this.promotion as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Promotion::class.java)) {
            result.putSerializable("promotion", this.promotion as Serializable)
        } else {
            throw UnsupportedOperationException(Promotion::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("transitionName", this.transitionName)
        return result
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpecialPromotionDetailsFragmentArgs {
            // The class loader is set so that the custom Promotion class can be unmarshalled from
            // the bundle.
            bundle.classLoader = SpecialPromotionDetailsFragmentArgs::class.java.classLoader
            val __promotion : Promotion?
            if (bundle.containsKey("promotion")) {
                if (Parcelable::class.java.isAssignableFrom(Promotion::class.java) ||
                        Serializable::class.java.isAssignableFrom(Promotion::class.java)) {
                    // bundle.get returns the stored value whether it was put as Parcelable or
                    // Serializable, so one read covers both cases.
                    __promotion = bundle.get("promotion") as Promotion?
                } else {
                    throw UnsupportedOperationException(Promotion::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__promotion == null) {
                    throw IllegalArgumentException("Argument \"promotion\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"promotion\" is missing and does not have an android:defaultValue")
            }
            val __transitionName : String?
            if (bundle.containsKey("transitionName")) {
                // A present key holding null still counts as invalid and throws below.
                __transitionName = bundle.getString("transitionName")
                if (__transitionName == null) {
                    throw IllegalArgumentException("Argument \"transitionName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transitionName\" is missing and does not have an android:defaultValue")
            }
            return SpecialPromotionDetailsFragmentArgs(__promotion, __transitionName)
        }
    }
}
