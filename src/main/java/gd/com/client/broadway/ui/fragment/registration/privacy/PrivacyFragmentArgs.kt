/*
 * Holds the privacy screen's five navigation arguments and converts them to and from a Bundle
 * under keys equal to the property names. toBundle stores each object as Parcelable when its class
 * implements Parcelable, otherwise as Serializable. fromBundle reads the values back from those
 * same keys and casts them to their declared types. All arguments except key are required. Missing
 * or null required values raise IllegalArgumentException, and a class implementing neither
 * interface raises UnsupportedOperationException in both directions.
 */
package gd.com.client.broadway.ui.fragment.registration.privacy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import gd.com.client.broadway.entity.membership.Credential
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.Survey
import gd.com.client.broadway.entity.membership.enums.OrgId
import java.io.Serializable

/**
 * key defaults to a single space; fromBundle uses the same value when the bundle has no "key"
 * entry, so both construction paths agree.
 */
data class PrivacyFragmentArgs(
  val orgId: OrgId,
  val key: String = " ",
  val profile: Profile,
  val credential: Credential,
  val survey: Survey
) : NavArgs {
  /**
   * The cast warning is suppressed because each cast is guarded by a runtime isAssignableFrom
   * check that the compiler cannot follow.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is always stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
      result.putParcelable("orgId", this.orgId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
      result.putSerializable("orgId", this.orgId as Serializable)
    } else {
      // Reached only at runtime when the class implements neither interface; the message mentions
      // Enum because Kotlin and Java enums are Serializable.
      throw UnsupportedOperationException(OrgId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored as a plain string and read back with getString, so no class check is needed for key.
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
    fun fromBundle(bundle: Bundle): PrivacyFragmentArgs {
      // Sets the class loader so that Parcelable values of app classes can be unmarshalled when
      // bundle.get is called.
      bundle.classLoader = PrivacyFragmentArgs::class.java.classLoader
      val __orgId : OrgId?
      if (bundle.containsKey("orgId")) {
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java) ||
            Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
          // bundle.get returns whatever object was stored, and the cast throws ClassCastException
          // if the entry holds a different type.
          __orgId = bundle.get("orgId") as OrgId?
        } else {
          throw UnsupportedOperationException(OrgId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null passes containsKey and is rejected here.
        if (__orgId == null) {
          throw IllegalArgumentException("Argument \"orgId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orgId\" is missing and does not have an android:defaultValue")
      }
      val __key : String?
      if (bundle.containsKey("key")) {
        // Bundle.getString returns null when the stored value is not a String, so a wrongly typed
        // "key" also ends in this IllegalArgumentException.
        __key = bundle.getString("key")
        if (__key == null) {
          throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent "key" takes the constructor's default of a single space instead of failing.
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
      // Returns only after all five values have passed their checks, so the non-null properties
      // are always filled.
      return PrivacyFragmentArgs(__orgId, __key, __profile, __credential, __survey)
    }
  }
}
