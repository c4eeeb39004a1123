/*
 * Holds the arguments for a navigation destination and converts them to and from an Android Bundle
 * under fixed string keys. toBundle writes each property under its own name, and fromBundle reads
 * the same keys back, so each key name must match on both sides. Custom types are stored as
 * Parcelable or Serializable depending on which interface their class implements. fromBundle
 * rejects missing or null required values, and it fills the same defaults as the constructor when
 * an optional key is absent.
 */
package gd.com.client.broadway.ui.fragment.registration.smart_payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import gd.com.client.broadway.entity.membership.Plan
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.presentation.presenter.registration.smart_payment.PriceType
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The defaults here, planId 1 and key " ", must stay equal to the fallbacks in fromBundle so that
 * a round trip through a Bundle gives back an equal object.
 */
data class SmartPaymentWebFragmentArgs(
    val orgId: OrgId,
    val mId: String,
    val planId: Int = 1,
    val key: String = " ",
    val profile: Profile,
    val token: String? = null,
    val plan: Plan? = null,
    val priceType: PriceType? = null
) : NavArgs {
    /**
     * Builds a new Bundle on each call; the instance itself is never changed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is done on the declared class at runtime, and Parcelable is tried first; a
        // Java enum is always Serializable, so an enum OrgId takes the putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
            result.putParcelable("orgId", this.orgId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
            result.putSerializable("orgId", this.orgId as Serializable)
        } else {
            throw UnsupportedOperationException(OrgId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("mId", this.mId)
        // planId is stored as a primitive int and is always written, even when it holds the
        // default 1.
        result.putInt("planId", this.planId)
        result.putString("key", this.key)
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
            result.putParcelable("profile", this.profile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
            result.putSerializable("profile", this.profile as Serializable)
        } else {
            throw UnsupportedOperationException(Profile::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null token is still written, so the key exists with a null value; fromBundle then sees
        // the key and reads back null without throwing.
        result.putString("token", this.token)
        // Unlike orgId and profile, Plan and PriceType raise no error when neither interface
        // matches; the key is simply not written, and fromBundle then falls back to null.
        if (Parcelable::class.java.isAssignableFrom(Plan::class.java)) {
            result.putParcelable("plan", this.plan as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Plan::class.java)) {
            result.putSerializable("plan", this.plan as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PriceType::class.java)) {
            result.putParcelable("priceType", this.priceType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PriceType::class.java)) {
            result.putSerializable("priceType", this.priceType as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): SmartPaymentWebFragmentArgs {
            // Setting the class loader before any read lets the Bundle unmarshal app-defined
            // Parcelable or Serializable classes; without it, reading the custom types can fail to
            // find their classes.
            bundle.classLoader = SmartPaymentWebFragmentArgs::class.java.classLoader
            val __orgId : OrgId
            if (bundle.containsKey("orgId")) {
                // A required argument fails in two ways: IllegalArgumentException when the key is
                // absent or holds null, and UnsupportedOperationException when the type cannot be
                // stored at all.
                if (Parcelable::class.java.isAssignableFrom(OrgId::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
                    @Suppress("CAST_NEVER_SUCCEEDS")
                    __orgId = bundle.get("orgId") as OrgId?
                            ?: throw IllegalArgumentException("Argument \"orgId\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(OrgId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orgId\" is missing and does not have an android:defaultValue")
            }
            val __mId : String
            if (bundle.containsKey("mId")) {
                __mId = bundle.getString("mId")
                    ?: throw IllegalArgumentException("Argument \"mId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"mId\" is missing and does not have an android:defaultValue")
            }
            val __planId : Int
            if (bundle.containsKey("planId")) {
                // With the key present its int is used; with it absent the value is 1. For
                // example, a Bundle holding only orgId, mId and profile yields planId 1, key " ",
                // and null for token, plan and priceType.
                __planId = bundle.getInt("planId")
            } else {
                __planId = 1
            }
            val __key : String
            // Here a present key holding null throws, while an absent key gives " "; token below
            // accepts null instead.
            if (bundle.containsKey("key")) {
                __key = bundle.getString("key")
                    ?: throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
            } else {
                __key = " "
            }
            val __profile : Profile
            if (bundle.containsKey("profile")) {
                if (Parcelable::class.java.isAssignableFrom(Profile::class.java) ||
                    Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                    @Suppress("CAST_NEVER_SUCCEEDS")
                    __profile = bundle.get("profile") as Profile?
                            ?: throw IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Profile::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue")
            }
            val __token : String?
            if (bundle.containsKey("token")) {
                __token = bundle.getString("token")
            } else {
                __token = null
            }
            val __plan : Plan?
            if (bundle.containsKey("plan")) {
                // For these nullable arguments, a present key holding null gives null rather than
                // an exception.
                __plan = if (Parcelable::class.java.isAssignableFrom(Plan::class.java) ||
                    Serializable::class.java.isAssignableFrom(Plan::class.java)) {
                    bundle.get("plan") as Plan?
                } else {
                    throw UnsupportedOperationException(Plan::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __plan = null
            }
            val __priceType : PriceType?
            if (bundle.containsKey("priceType")) {
                __priceType = if (Parcelable::class.java.isAssignableFrom(PriceType::class.java) ||
                    Serializable::class.java.isAssignableFrom(PriceType::class.java)) {
                    bundle.get("priceType") as PriceType?
                } else {
                    throw UnsupportedOperationException(PriceType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __priceType = null
            }
            // The arguments are passed by position, so this order must follow the constructor's
            // parameter order.
            return SmartPaymentWebFragmentArgs(__orgId, __mId, __planId, __key, __profile,
                    __token, __plan, __priceType)
        }
    }
}
