/*
 * Carries the arguments of the member renewal screen between a navigation destination and a
 * Bundle. toBundle writes each property under a key equal to its name, and fromBundle reads those
 * same keys back. Because the two methods share key strings, renaming a key on one side alone
 * breaks the round trip. orgId, mId, profile and renewalType must be present as keys, while plan
 * and priceType fall back to null when their keys are absent.
 */
package gd.com.client.broadway.ui.fragment.member.renewal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import gd.com.client.broadway.entity.membership.Plan
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.presentation.presenter.registration.smart_payment.PriceType
import java.io.Serializable

/**
 * Implements the navigation library's NavArgs. renewalType has no default, so callers must pass it
 * explicitly, even as null; plan and priceType default to null.
 */
data class MemberRenewalFragmentArgs(val orgId:OrgId, val mId:String, val profile:Profile, val plan:Plan? = null, val priceType: PriceType? = null, val renewalType:String?) : NavArgs {
    /**
     * Only one branch of each Parcelable/Serializable check runs for a given class, but both casts
     * are compiled, so the cast that can never succeed is suppressed rather than reported.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch is chosen by the declared class of OrgId, not by the value, so every call
        // takes the same path; Parcelable is preferred when a type is both.
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
            result.putParcelable("orgId", this.orgId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
            result.putSerializable("orgId", this.orgId as Serializable)
        } else {
            throw UnsupportedOperationException(OrgId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("mId", this.mId)
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
            result.putParcelable("profile", this.profile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
            result.putSerializable("profile", this.profile as Serializable)
        } else {
            throw UnsupportedOperationException(Profile::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike orgId and profile, a Plan that is neither Parcelable nor Serializable throws
        // nothing here: no "plan" key is written, and fromBundle then reads null.
        if (Parcelable::class.java.isAssignableFrom(Plan::class.java)) {
            // A null plan is still stored under the key, so containsKey("plan") is true and
            // fromBundle's cast of the null value yields null.
            result.putParcelable("plan", this.plan as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Plan::class.java)) {
            result.putSerializable("plan", this.plan as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PriceType::class.java)) {
            result.putParcelable("priceType", this.priceType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PriceType::class.java)) {
            result.putSerializable("priceType", this.priceType as Serializable?)
        }
        // Always written, even when null, because fromBundle throws if the "renewalType" key is
        // missing.
        result.putString("renewalType", this.renewalType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MemberRenewalFragmentArgs {
            // Sets the app's class loader so the Parcelable or Serializable values of this app's
            // own types can be unmarshalled.
            bundle.classLoader = MemberRenewalFragmentArgs::class.java.classLoader
            val __orgId : OrgId
            if (bundle.containsKey("orgId")) {
                if (Parcelable::class.java.isAssignableFrom(OrgId::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
                    // If the key holds a non-null value of another type, the cast throws
                    // ClassCastException. If the key holds null, the elvis operator turns that
                    // into IllegalArgumentException.
                    __orgId = bundle.get("orgId") as OrgId? ?:
                            throw IllegalArgumentException("Argument \"orgId\" is marked as non-null " +
                                    "but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(OrgId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orgId\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // Declared nullable, but the elvis below guarantees a non-null value by the time the
            // constructor runs.
            val __mId : String?
            if (bundle.containsKey("mId")) {
                __mId = bundle.getString("mId")
                        ?: throw IllegalArgumentException("Argument \"mId\" is marked as " +
                                "non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"mId\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __profile : Profile
            if (bundle.containsKey("profile")) {
                if (Parcelable::class.java.isAssignableFrom(Profile::class.java) ||
                        Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                    __profile = bundle.get("profile") as Profile? ?:
                            throw IllegalArgumentException("Argument \"profile\" is marked as " +
                                    "non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Profile::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"profile\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // An absent key and a stored null both give null here. For example, toBundle with plan
            // = null writes the key, and reading it back still returns null.
            val __plan : Plan?
            if (bundle.containsKey("plan")) {
                if (Parcelable::class.java.isAssignableFrom(Plan::class.java) ||
                        Serializable::class.java.isAssignableFrom(Plan::class.java)) {
                    __plan = bundle.get("plan") as Plan?
                } else {
                    throw UnsupportedOperationException(Plan::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __plan = null
            }
            val __priceType : PriceType?
            if (bundle.containsKey("priceType")) {
                if (Parcelable::class.java.isAssignableFrom(PriceType::class.java) ||
                        Serializable::class.java.isAssignableFrom(PriceType::class.java)) {
                    __priceType = bundle.get("priceType") as PriceType?
                } else {
                    throw UnsupportedOperationException(PriceType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __priceType = null
            }
            // The key is required, but its value may be null, which is what separates renewalType
            // from mId.
            val __renewalType : String?
            if (bundle.containsKey("renewalType")) {
                __renewalType = bundle.getString("renewalType")
            } else {
                throw IllegalArgumentException("Required argument \"renewalType\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // Arguments are passed in constructor order, so the defaults for plan and priceType
            // are never used on this path.
            return MemberRenewalFragmentArgs(__orgId, __mId, __profile, __plan, __priceType, __renewalType)
        }
    }
}
