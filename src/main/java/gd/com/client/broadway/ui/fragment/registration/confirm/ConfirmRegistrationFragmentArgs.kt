/*
 * Holds the five navigation arguments for the registration confirmation screen and converts them
 * to and from an Android Bundle. toBundle writes each value under a fixed string key, and
 * fromBundle reads the same keys back and rejects any required value that is missing or null. For
 * each object value, a runtime check on the declared class picks between Parcelable and
 * Serializable storage. Key names and the default for key appear in the constructor, toBundle and
 * fromBundle, so a change to one must be matched in the other two.
 */
package gd.com.client.broadway.ui.fragment.registration.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import gd.com.client.broadway.entity.membership.Credential
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.Survey
import gd.com.client.broadway.entity.membership.enums.OrgId
import java.io.Serializable

/**
 * Only key has a default, a single space; fromBundle falls back to the same value when the bundle
 * has no "key" entry.
 */
data class ConfirmRegistrationFragmentArgs(
    val orgId: OrgId,
    val key: String = " ",
    val profile: Profile,
    val credential: Credential,
    val survey: Survey
) : NavArgs {
    /**
     * Silences the warning that a cast can never succeed; each cast below runs only after an
     * isAssignableFrom check on the declared class confirms it.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable; if OrgId is an enum it takes the Serializable branch, since every Java enum
        // implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
            result.putParcelable("orgId", this.orgId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
            result.putSerializable("orgId", this.orgId as Serializable)
        } else {
            // The check is on the class, not the value, so if this branch is reached it is reached
            // on every call, whatever the argument holds.
            throw UnsupportedOperationException(OrgId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The property type is non-null, so a null string is never written here.
        result.putString("key", this.key)
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
            result.putParcelable("profile", this.profile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
            result.putSerializable("profile", this.profile as Serializable)
        } else {
            throw UnsupportedOperationException(Profile::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Credential::class.java)) {
            result.putParcelable("credential", this.credential as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Credential::class.java)) {
            result.putSerializable("credential", this.credential as Serializable)
        } else {
            throw UnsupportedOperationException(Credential::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The order of the puts does not matter because Bundle is keyed by name, but fromBundle
        // must use the same four names.
        if (Parcelable::class.java.isAssignableFrom(Survey::class.java)) {
            result.putParcelable("survey", this.survey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Survey::class.java)) {
            result.putSerializable("survey", this.survey as Serializable)
        } else {
            throw UnsupportedOperationException(Survey::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmRegistrationFragmentArgs {
            // Set before any read so that unparcelling can resolve the app's own Parcelable or
            // Serializable classes.
            bundle.classLoader = ConfirmRegistrationFragmentArgs::class.java.classLoader
            val __orgId : OrgId?
            if (bundle.containsKey("orgId")) {
                if (Parcelable::class.java.isAssignableFrom(OrgId::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
                    // A plain cast is used, so a value of another type stored under "orgId" raises
                    // ClassCastException rather than IllegalArgumentException.
                    __orgId = bundle.get("orgId") as OrgId?
                } else {
                    throw UnsupportedOperationException(OrgId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // containsKey is true even when the stored value is null, so a present-but-null
                // entry needs this separate check.
                if (__orgId == null) {
                    throw IllegalArgumentException("Argument \"orgId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orgId\" is missing and does not have an android:defaultValue")
            }
            // key is the only optional argument: an absent entry yields " ", but an entry stored
            // as null still throws, so a caller cannot get the default by passing null.
            val __key : String?
            if (bundle.containsKey("key")) {
                __key = bundle.getString("key")
                if (__key == null) {
                    throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
                }
            } else {
                __key = " "
            }
            val __profile : Profile?
            if (bundle.containsKey("profile")) {
                if (Parcelable::class.java.isAssignableFrom(Profile::class.java) ||
                        Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                    __profile = bundle.get("profile") as Profile?
                } else {
                    throw UnsupportedOperationException(Profile::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__profile == null) {
                    throw IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue")
            }
            // Same read-and-validate pattern as orgId and profile: missing key or null value
            // throws IllegalArgumentException.
            val __credential : Credential?
            if (bundle.containsKey("credential")) {
                if (Parcelable::class.java.isAssignableFrom(Credential::class.java) ||
                        Serializable::class.java.isAssignableFrom(Credential::class.java)) {
                    __credential = bundle.get("credential") as Credential?
                } else {
                    throw UnsupportedOperationException(Credential::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__credential == null) {
                    throw IllegalArgumentException("Argument \"credential\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credential\" is missing and does not have an android:defaultValue")
            }
            // Survey follows the same rules; a wrong type under "survey" surfaces as
            // ClassCastException at the cast below.
            val __survey : Survey?
            if (bundle.containsKey("survey")) {
                if (Parcelable::class.java.isAssignableFrom(Survey::class.java) ||
                        Serializable::class.java.isAssignableFrom(Survey::class.java)) {
                    __survey = bundle.get("survey") as Survey?
                } else {
                    throw UnsupportedOperationException(Survey::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__survey == null) {
                    throw IllegalArgumentException("Argument \"survey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"survey\" is missing and does not have an android:defaultValue")
            }
            // Each null or missing path above has already thrown, so all five values are non-null
            // here and are passed in constructor order.
            return ConfirmRegistrationFragmentArgs(__orgId, __key, __profile, __credential, __survey)
        }
    }
}
