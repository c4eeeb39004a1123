/*
 * Carries the one required orgId navigation argument for the fingerprint-enabled screen and
 * converts it to and from a Bundle under the key "orgId". toBundle stores it as Parcelable if
 * OrgId implements Parcelable, or else as Serializable. fromBundle reads it back and rejects a
 * missing key or a null value.
 */
package gd.com.client.broadway.ui.fragment.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import gd.com.client.broadway.entity.membership.enums.OrgId
import java.io.Serializable

data class FingerPrintEnabledFragmentArgs(
    val orgId: OrgId
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. The test is on the class, not the instance, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
            result.putParcelable("orgId", this.orgId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
            result.putSerializable("orgId", this.orgId as Serializable)
        } else {
            throw UnsupportedOperationException(OrgId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FingerPrintEnabledFragmentArgs {
            // Uses this class's loader so the class of the stored value can be resolved when it is
            // read.
            bundle.classLoader = FingerPrintEnabledFragmentArgs::class.java.classLoader
            val __orgId : OrgId?
            if (bundle.containsKey("orgId")) {
                if (Parcelable::class.java.isAssignableFrom(OrgId::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
                    // The cast to OrgId? lets a stored null through to the explicit check below.
                    __orgId = bundle.get("orgId") as OrgId?
                } else {
                    throw UnsupportedOperationException(OrgId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__orgId == null) {
                    throw IllegalArgumentException("Argument \"orgId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default is supplied, so a missing key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"orgId\" is missing and does not have an android:defaultValue")
            }
            return FingerPrintEnabledFragmentArgs(__orgId)
        }
    }
}
