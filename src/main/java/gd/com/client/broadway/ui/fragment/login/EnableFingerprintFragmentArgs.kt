/*
 * Holds the single required orgId navigation argument and converts it to and from a Bundle under
 * the key "orgId". toBundle and fromBundle pick Parcelable or Serializable handling by checking
 * the OrgId class at runtime. Both fail loudly rather than carry a missing or unsupported value.
 */
package gd.com.client.broadway.ui.fragment.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import gd.com.client.broadway.entity.membership.enums.OrgId
import java.io.Serializable

data class EnableFingerprintFragmentArgs(
    val orgId: OrgId
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the class, not the value. Parcelable wins if OrgId implements both
        // interfaces.
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
            result.putParcelable("orgId", this.orgId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
            result.putSerializable("orgId", this.orgId as Serializable)
        } else {
            throw UnsupportedOperationException(OrgId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnableFingerprintFragmentArgs {
            // Lets the bundle resolve this module's classes when unmarshalling the stored value.
            bundle.classLoader = EnableFingerprintFragmentArgs::class.java.classLoader
            val __orgId : OrgId?
            if (bundle.containsKey("orgId")) {
                if (Parcelable::class.java.isAssignableFrom(OrgId::class.java) || Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
                    // bundle.get is untyped, so the cast throws ClassCastException if a different
                    // type was stored under "orgId".
                    __orgId = bundle.get("orgId") as OrgId?
                } else {
                    throw UnsupportedOperationException(OrgId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected because orgId is non-null.
                if (__orgId == null) {
                    throw IllegalArgumentException("Argument \"orgId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so an absent key is always an error.
                throw IllegalArgumentException("Required argument \"orgId\" is missing and does not have an android:defaultValue")
            }
            return EnableFingerprintFragmentArgs(__orgId)
        }
    }
}
