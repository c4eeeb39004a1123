/*
 * Carries the single required orgId navigation argument for RegisterAsMemberFragment and converts
 * it to and from a Bundle under the key "orgId". toBundle picks putParcelable or putSerializable
 * depending on whether OrgId implements Parcelable. fromBundle reads the value back and rejects a
 * missing key or a null value.
 */
package gd.com.client.broadway.ui.fragment.registration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import gd.com.client.broadway.entity.membership.enums.OrgId
import java.io.Serializable

data class RegisterAsMemberFragmentArgs(
    val orgId: OrgId
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, and an enum that does not implement Parcelable still passes
        // the Serializable test because Kotlin enums are Serializable.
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
        fun fromBundle(bundle: Bundle): RegisterAsMemberFragmentArgs {
            // Setting this class's class loader lets the bundle find the OrgId class when it
            // unpacks a parceled value.
            bundle.setClassLoader(RegisterAsMemberFragmentArgs::class.java.classLoader)
            val __orgId : OrgId
            if (bundle.containsKey("orgId")) {
                if (Parcelable::class.java.isAssignableFrom(OrgId::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
                    // A key that is present but holds null still fails, because orgId is non-null.
                    __orgId = bundle.get("orgId") as OrgId?
                            ?: throw IllegalArgumentException("Argument \"orgId\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(OrgId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orgId\" is missing and does not have an android:defaultValue")
            }
            return RegisterAsMemberFragmentArgs(__orgId)
        }
    }
}
