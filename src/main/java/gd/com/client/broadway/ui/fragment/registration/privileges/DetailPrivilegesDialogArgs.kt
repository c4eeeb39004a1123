/*
 * Holds the two required arguments of the privileges dialog and converts them to and from a
 * Bundle. toBundle writes orgId and type under the keys "orgId" and "type", and fromBundle reads
 * the same keys back, so the two must stay in step. Each value is stored as Parcelable if its
 * class implements Parcelable, otherwise as Serializable, with the check done by reflection at run
 * time.
 */
package gd.com.client.broadway.ui.fragment.registration.privileges

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.enums.TypePrivileges
import java.io.Serializable

data class DetailPrivilegesDialogArgs(
    val orgId: OrgId,
    val type: TypePrivileges,
) : NavArgs {
    /**
     * The casts below are guarded by runtime isAssignableFrom checks, so the compiler's
     * never-succeeds warning is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Kotlin enum classes extend java.lang.Enum, which implements Serializable, so an enum
        // takes the putSerializable branch unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
            result.putParcelable("orgId", this.orgId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
            result.putSerializable("orgId", this.orgId as Serializable)
        } else {
            throw UnsupportedOperationException(OrgId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TypePrivileges::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TypePrivileges::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(TypePrivileges::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailPrivilegesDialogArgs {
            // Setting the class loader lets the Bundle unmarshal values whose classes belong to
            // this app.
            bundle.classLoader = DetailPrivilegesDialogArgs::class.java.classLoader
            // orgId is read and checked before type, so a Bundle missing both fails with the orgId
            // message.
            val __orgId : OrgId?
            if (bundle.containsKey("orgId")) {
                if (Parcelable::class.java.isAssignableFrom(OrgId::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
                    // A key present with a null value yields null here and is rejected below; a
                    // value of another class throws ClassCastException from this cast.
                    __orgId = bundle.get("orgId") as OrgId?
                } else {
                    throw UnsupportedOperationException(OrgId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__orgId == null) {
                    throw IllegalArgumentException("Argument \"orgId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists for either argument: a Bundle holding only "orgId" passes this
                // check and then fails at the missing "type" check.
                throw IllegalArgumentException("Required argument \"orgId\" is missing and does not have an android:defaultValue")
            }
            val __type : TypePrivileges?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(TypePrivileges::class.java) ||
                        Serializable::class.java.isAssignableFrom(TypePrivileges::class.java)) {
                    __type = bundle.get("type") as TypePrivileges?
                } else {
                    throw UnsupportedOperationException(TypePrivileges::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both values are present and non-null, so the non-null constructor
            // parameters are satisfied.
            return DetailPrivilegesDialogArgs(__orgId, __type)
        }
    }
}
