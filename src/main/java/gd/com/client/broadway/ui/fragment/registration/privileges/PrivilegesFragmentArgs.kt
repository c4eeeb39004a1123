/*
 * Carries the single required orgId argument of the privileges screen to and from a Bundle.
 * toBundle writes it as Parcelable or Serializable depending on what OrgId's class implements, and
 * fromBundle reads it back, throwing when the key is absent, the value is null, or OrgId is
 * neither Parcelable nor Serializable.
 */
package gd.com.client.broadway.ui.fragment.registration.privileges

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import gd.com.client.broadway.entity.membership.enums.OrgId

import java.io.Serializable

data class PrivilegesFragmentArgs(
    val orgId: OrgId
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the OrgId class, not the value, and Parcelable wins when both
        // apply.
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
        fun fromBundle(bundle: Bundle): PrivilegesFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own OrgId class.
            bundle.classLoader = PrivilegesFragmentArgs::class.java.classLoader
            val __orgId : OrgId?
            if (bundle.containsKey("orgId")) {
                if (Parcelable::class.java.isAssignableFrom(OrgId::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
                    // The cast throws ClassCastException if some other type was stored under
                    // "orgId".
                    __orgId = bundle.get("orgId") as OrgId?
                } else {
                    throw UnsupportedOperationException(OrgId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value, which the non-null property cannot
                // hold.
                if (__orgId == null) {
                    throw IllegalArgumentException("Argument \"orgId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orgId\" is missing and does not have an android:defaultValue")
            }
            return PrivilegesFragmentArgs(__orgId)
        }
    }
}
