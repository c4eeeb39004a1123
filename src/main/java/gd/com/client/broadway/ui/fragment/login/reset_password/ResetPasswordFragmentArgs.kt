/*
 * Holds the navigation argument orgId for the reset-password fragment and converts it to and from
 * a Bundle under the key orgId. toBundle stores it as Parcelable or Serializable, depending on
 * which interface OrgId's class implements. fromBundle reads it back and rejects a missing or null
 * value.
 */
package gd.com.client.broadway.ui.fragment.login.reset_password

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import gd.com.client.broadway.entity.membership.enums.OrgId
import java.io.Serializable

data class ResetPasswordFragmentArgs(
  val orgId: OrgId
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first; a type implementing both is stored as Parcelable.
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
    fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
      // Sets the class loader so that a custom Parcelable or Serializable type can be resolved
      // when the value is read.
      bundle.setClassLoader(ResetPasswordFragmentArgs::class.java.classLoader)
      val __orgId : OrgId?
      if (bundle.containsKey("orgId")) {
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java) ||
            Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
          // bundle.get returns the stored object whichever put method wrote it, so one cast covers
          // both cases.
          __orgId = bundle.get("orgId") as OrgId?
        } else {
          throw UnsupportedOperationException(OrgId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__orgId == null) {
          throw IllegalArgumentException("Argument \"orgId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orgId\" is missing and does not have an android:defaultValue")
      }
      return ResetPasswordFragmentArgs(__orgId)
    }
  }
}
