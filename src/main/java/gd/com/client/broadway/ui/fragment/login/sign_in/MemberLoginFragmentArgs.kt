/*
 * Holds the member login screen's four navigation arguments and converts them to and from a Bundle
 * under the keys orgId, status, memberId and showHomeAsUp. Missing keys fall back to the
 * constructor defaults. For example, fromBundle(MemberLoginFragmentArgs(OrgId.BC).toBundle())
 * yields an equal object with status NONE, memberId a single space and showHomeAsUp true.
 */
package gd.com.client.broadway.ui.fragment.login.sign_in

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.enums.Status
import java.io.Serializable

data class MemberLoginFragmentArgs(
  val orgId: OrgId = OrgId.FREE,
  val status: Status = Status.NONE,
  val memberId: String = " ",
  val showHomeAsUp: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // An enum is stored as Parcelable if its type implements that, else as Serializable. A Kotlin
    // enum is always Serializable, so one of the branches always applies.
    if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
      result.putParcelable("orgId", this.orgId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
      result.putSerializable("orgId", this.orgId as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(Status::class.java)) {
      result.putParcelable("status", this.status as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Status::class.java)) {
      result.putSerializable("status", this.status as Serializable)
    }
    result.putString("memberId", this.memberId)
    result.putBoolean("showHomeAsUp", this.showHomeAsUp)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MemberLoginFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's own enum types.
      bundle.classLoader = MemberLoginFragmentArgs::class.java.classLoader
      val orgId : OrgId?
      if (bundle.containsKey("orgId")) {
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java) ||
            Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
          // A key that is present but holds null is rejected, whereas a missing key takes the
          // default.
          orgId = bundle.get("orgId") as OrgId?
          if (orgId == null) {
            throw IllegalArgumentException("Argument \"orgId\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(OrgId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        orgId = OrgId.FREE
      }
      val status : Status?
      if (bundle.containsKey("status")) {
        if (Parcelable::class.java.isAssignableFrom(Status::class.java) ||
            Serializable::class.java.isAssignableFrom(Status::class.java)) {
          status = bundle.get("status") as Status?
          if (status == null) {
            throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Status::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        status = Status.NONE
      }
      val memberId : String?
      if (bundle.containsKey("memberId")) {
        memberId = bundle.getString("memberId")
        if (memberId == null) {
          throw IllegalArgumentException("Argument \"memberId\" is marked as non-null but was passed a null value.")
        }
      } else {
        memberId = " "
      }
      val showHomeAsUp : Boolean
      if (bundle.containsKey("showHomeAsUp")) {
        // getBoolean never yields null, so only a missing key needs handling here.
        showHomeAsUp = bundle.getBoolean("showHomeAsUp")
      } else {
        showHomeAsUp = true
      }
      return MemberLoginFragmentArgs(orgId, status, memberId, showHomeAsUp)
    }
  }
}
