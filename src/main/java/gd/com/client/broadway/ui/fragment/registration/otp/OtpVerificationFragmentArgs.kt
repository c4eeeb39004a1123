/*
 * Converts the five navigation arguments of the OTP verification screen between a Bundle and a
 * typed object. toBundle writes each value under its own string key, choosing putParcelable or
 * putSerializable by checking at run time which interface the declared class implements.
 * fromBundle reads the same keys back, rejects missing or null required values, and rebuilds the
 * object. Both methods must use the same key strings "orgId", "key", "profile", "credential" and
 * "survey"; renaming a key on one side only breaks the round trip. Only "key" is optional, and it
 * falls back to a single space.
 */
package gd.com.client.broadway.ui.fragment.registration.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import gd.com.client.broadway.entity.membership.Credential
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.Survey
import gd.com.client.broadway.entity.membership.enums.OrgId
import java.io.Serializable

/**
 * Implementing NavArgs marks this as a typed argument holder for the Navigation library. The
 * default for key, one space, is the same value fromBundle supplies when the key is absent.
 */
data class OtpVerificationFragmentArgs(
    val orgId: OrgId,
    val key: String = " ",
    val profile: Profile,
    val credential: Credential,
    val survey: Survey
) : NavArgs {
    /**
     * Returns a new Bundle on every call. Each check tests the declared class, not the value held,
     * so a given class always takes the same branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored as a
        // Parcelable. An enum class is Serializable through java.lang.Enum, so it takes the second
        // branch unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
            result.putParcelable("orgId", this.orgId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
            result.putSerializable("orgId", this.orgId as Serializable)
        } else {
            // Reached only when the declared class implements neither interface. The message
            // mentions Enum because enums pass the Serializable test.
            throw UnsupportedOperationException(OrgId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // key is a plain String and needs no type test; a one-space value is written unchanged.
        result.putString("key", this.key)
        // Same Parcelable-then-Serializable choice as for orgId, applied to profile.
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
        // survey is the last value written; an unsupported class for any earlier field throws
        // first, so no Bundle is returned.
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
        /**
         * Lets Java callers write OtpVerificationFragmentArgs.fromBundle(bundle) without going
         * through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpVerificationFragmentArgs {
            // The class loader is set before any read so that Parcelable and Serializable values
            // stored in the Bundle can be resolved to this app's classes when they are unpacked.
            bundle.setClassLoader(OtpVerificationFragmentArgs::class.java.classLoader)
            // Each field is read into a nullable local and null-checked before use, so the
            // constructor call at the end receives only non-null values.
            val __orgId : OrgId?
            if (bundle.containsKey("orgId")) {
                if (Parcelable::class.java.isAssignableFrom(OrgId::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
                    // bundle.get returns Any?; if the stored value is of another type, this cast
                    // throws ClassCastException.
                    __orgId = bundle.get("orgId") as OrgId?
                } else {
                    throw UnsupportedOperationException(OrgId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__orgId == null) {
                    throw IllegalArgumentException("Argument \"orgId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // orgId, profile, credential and survey have no default value, so a missing key
                // throws instead of building a partial object.
                throw IllegalArgumentException("Required argument \"orgId\" is missing and does not have an android:defaultValue")
            }
            val __key : String?
            if (bundle.containsKey("key")) {
                // A "key" entry that is present but null is rejected below. Only a missing entry
                // falls back to one space.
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
            // Values are passed by position in constructor order: orgId, key, profile, credential,
            // survey.
            return OtpVerificationFragmentArgs(__orgId , __key , __profile , __credential , __survey )
        }
    }
}
