/*
 * Carries the five navigation arguments of the terms screen and converts them to and from a
 * Bundle. toBundle stores each object under its own name, picking putParcelable if its type
 * implements Parcelable, else putSerializable, else throwing. fromBundle reads the same keys back
 * in the same order and rebuilds the data class. Only key has a default, a single space, used when
 * the bundle holds no "key" entry; every other argument is required, and a missing or null one
 * makes fromBundle throw IllegalArgumentException.
 */
package gd.com.client.broadway.ui.fragment.registration.terms_and_conditions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import gd.com.client.broadway.entity.membership.Credential
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.Survey
import gd.com.client.broadway.entity.membership.enums.OrgId
import java.io.Serializable

data class TermsAndConditionsFragmentArgs(
  val orgId: OrgId,
  val key: String = " ",
  val profile: Profile,
  val credential: Credential,
  val survey: Survey
) : NavArgs {
  /**
   * Parcelable is tested first, so a type implementing both is stored as Parcelable; an enum that
   * does not implement Parcelable lands in the Serializable branch because Java enums are
   * Serializable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not the value, so every instance takes the same branch
    // and the cast that follows cannot fail.
    if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
      result.putParcelable("orgId", this.orgId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
      result.putSerializable("orgId", this.orgId as Serializable)
    } else {
      throw UnsupportedOperationException(OrgId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Written as a plain string, so the single-space default round-trips unchanged.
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
    fun fromBundle(bundle: Bundle): TermsAndConditionsFragmentArgs {
      // Pointing the bundle at this class's loader lets it unmarshal the app's own Parcelable
      // classes, which the default loader may not find.
      bundle.classLoader = TermsAndConditionsFragmentArgs::class.java.classLoader
      val __orgId : OrgId
      // Example: a bundle holding only orgId and profile passes these first checks and throws when
      // it reaches credential, with the message that "credential" is missing.
      if (bundle.containsKey("orgId")) {
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java) ||
            Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
          // bundle.get returns the stored object untyped; the nullable cast lets an explicit null
          // reach the elvis and become an IllegalArgumentException, while a value of another type
          // fails with ClassCastException.
          __orgId = bundle.get("orgId") as OrgId?
              ?: throw
              IllegalArgumentException("Argument \"orgId\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(OrgId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orgId\" is missing and does not have an android:defaultValue")
      }
      val __key : String
      // Unlike the other entries, a missing "key" falls back to a single space, but a "key" entry
      // holding null still throws.
      if (bundle.containsKey("key")) {
        __key = bundle.getString("key") ?:
            throw
            IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
      } else {
        __key = " "
      }
      val __profile : Profile
      if (bundle.containsKey("profile")) {
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java) ||
            Serializable::class.java.isAssignableFrom(Profile::class.java)) {
          __profile = bundle.get("profile") as Profile?
              ?: throw
              IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(Profile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue")
      }
      val __credential : Credential
      if (bundle.containsKey("credential")) {
        if (Parcelable::class.java.isAssignableFrom(Credential::class.java) ||
            Serializable::class.java.isAssignableFrom(Credential::class.java)) {
          __credential = bundle.get("credential") as Credential?
              ?: throw
              IllegalArgumentException("Argument \"credential\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(Credential::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"credential\" is missing and does not have an android:defaultValue")
      }
      val __survey : Survey
      if (bundle.containsKey("survey")) {
        if (Parcelable::class.java.isAssignableFrom(Survey::class.java) ||
            Serializable::class.java.isAssignableFrom(Survey::class.java)) {
          __survey = bundle.get("survey") as Survey?
              ?: throw
              IllegalArgumentException("Argument \"survey\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(Survey::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"survey\" is missing and does not have an android:defaultValue")
      }
      // Values go to the constructor in declaration order, matching the parameter list.
      return TermsAndConditionsFragmentArgs(__orgId, __key, __profile, __credential, __survey)
    }
  }
}
