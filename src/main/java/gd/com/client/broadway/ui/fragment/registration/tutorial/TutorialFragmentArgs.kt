/*
 * Holds the tutorial's navigation arguments and converts them to and from a Bundle under the keys
 * "orgId" and "isWithoutEGift". orgId is required and non-null. isWithoutEGift defaults to true
 * both in the constructor and when its key is absent from the bundle. How orgId is stored is
 * decided at runtime: as Parcelable if OrgId implements it, otherwise as Serializable, and neither
 * makes both directions throw.
 */
package gd.com.client.broadway.ui.fragment.registration.tutorial

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import gd.com.client.broadway.entity.membership.enums.OrgId
import java.io.Serializable

data class TutorialFragmentArgs(
    val orgId: OrgId,
    val isWithoutEGift: Boolean = true
) :
    NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
            result.putParcelable("orgId", this.orgId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
            result.putSerializable("orgId", this.orgId as Serializable)
        } else {
            throw UnsupportedOperationException(OrgId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isWithoutEGift", this.isWithoutEGift)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TutorialFragmentArgs {
            // The bundle's class loader is set to this class's loader so the stored OrgId can be
            // unmarshalled when it is read.
            bundle.classLoader = TutorialFragmentArgs::class.java.classLoader
            if (bundle.containsKey("orgId")) {
                if (!Parcelable::class.java.isAssignableFrom(OrgId::class.java) && !Serializable::class.java.isAssignableFrom(
                        OrgId::class.java
                    )
                ) {
                    throw UnsupportedOperationException(OrgId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The nullable cast lets a present but null value reach the explicit check
                    // below instead of failing in the cast.
                    val orgId = bundle["orgId"] as OrgId?
                    if (orgId == null) {
                        throw IllegalArgumentException("Argument \"orgId\" is marked as non-null but was passed a null value.")
                    } else {
                        // When the key is absent, the value falls back to true, matching the
                        // constructor default.
                        val isWithoutEGift = bundle.containsKey("isWithoutEGift")
                        return TutorialFragmentArgs(
                            orgId,
                            if (isWithoutEGift) bundle.getBoolean("isWithoutEGift") else true
                        )
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"orgId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
