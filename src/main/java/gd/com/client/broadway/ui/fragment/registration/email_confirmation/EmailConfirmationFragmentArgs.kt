/*
 * Holds the four navigation arguments of the email confirmation screen and moves them to and from
 * a Bundle under the keys "orgId", "key", "profile" and "isSuccessPage". `toBundle` and
 * `fromBundle` share those keys and defaults, so a round trip yields an equal instance. `orgId`
 * and `profile` are required, and each is stored as Parcelable or Serializable, chosen by checking
 * its class. `key` defaults to a single space and `isSuccessPage` to true. A type that is neither
 * Parcelable nor Serializable raises UnsupportedOperationException in both directions.
 */
package gd.com.client.broadway.ui.fragment.registration.email_confirmation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.enums.OrgId

import java.io.Serializable

/**
 * As a data class, two instances are equal when all four fields match.
 */
data class EmailConfirmationFragmentArgs(
    val orgId: OrgId,
    val key: String = " ",
    val profile: Profile,
    val isSuccessPage: Boolean = true
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            // The check is made on the declared class, not the value, and Parcelable wins when
            // both apply; an enum lands in the Serializable branch because `java.lang.Enum`
            // implements Serializable.
            if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
                putParcelable("orgId", this@EmailConfirmationFragmentArgs.orgId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
                putSerializable("orgId", this@EmailConfirmationFragmentArgs.orgId as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${OrgId::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Written even when it holds the default, so `fromBundle` reads the explicit value
            // back.
            putString("key", key)
            if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
                putParcelable("profile", this@EmailConfirmationFragmentArgs.profile as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                putSerializable("profile", this@EmailConfirmationFragmentArgs.profile as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${Profile::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            putBoolean("isSuccessPage", isSuccessPage)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailConfirmationFragmentArgs {
            // Set before any read so the app's classes, such as `Profile`, can be resolved when
            // the bundle unparcels them.
            bundle.classLoader = EmailConfirmationFragmentArgs::class.java.classLoader

            val orgId: OrgId
            if (!bundle.containsKey("orgId")) {
                throw IllegalArgumentException("Required argument \"orgId\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(OrgId::class.java) ||
                Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
                // The cast is to a nullable type, so a stored null reaches the elvis and its
                // message; a value of another type throws ClassCastException instead.
                orgId = bundle.get("orgId") as OrgId?
                    ?: throw IllegalArgumentException("Argument \"orgId\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(
                    "${OrgId::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // Absent means " "; present but null throws. For example, a bundle without "key" gives
            // `key == " "`.
            val key: String = if (bundle.containsKey("key")) {
                bundle.getString("key")
                    ?: throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
            } else {
                " "  // Default value matches class definition
            }

            val profile: Profile
            if (!bundle.containsKey("profile")) {
                throw IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(Profile::class.java) ||
                Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                profile = bundle.get("profile") as Profile?
                    ?: throw IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(
                    "${Profile::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // isSuccessPage defaults to true when absent
            val isSuccessPage: Boolean = if (bundle.containsKey("isSuccessPage")) {
                bundle.getBoolean("isSuccessPage")
            } else {
                true // Default value from class definition
            }

            // The order matches the constructor: `orgId`, `key`, `profile`, `isSuccessPage`.
            return EmailConfirmationFragmentArgs(orgId, key, profile, isSuccessPage)
        }
    }
}
