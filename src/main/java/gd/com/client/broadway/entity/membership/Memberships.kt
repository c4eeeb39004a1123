/*
 * Holds up to three membership records (basic, advanced and vip) and lets them travel between
 * Android components as a Parcel. Each Membership maps its properties to JSON keys through Moshi
 * @Json names. Writing runs Memberships.writeToParcel, which calls writeToParcel on each
 * Membership that is present. Reading retraces the same order through the two CREATOR objects. Any
 * change to the order or number of fields must be made in the writer and the reader together, or
 * later reads will pick up the wrong values.
 */
package gd.com.client.broadway.entity.membership

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import gd.com.client.broadway.extension.yyyyMMddtoDate
import java.util.Date

data class Memberships(
    var basic: Membership? = null,
    var advanced: Membership? = null,
    var vip: Membership? = null
): Parcelable {

    // Each membership is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A local val is copied because a mutable var property cannot be smart-cast to non-null.
        // The copy lets basic.writeToParcel compile without a !! check, and the same reason
        // applies to advanced and vip.
        val basic = basic
        if (basic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            basic.writeToParcel(parcel, flags)
        }
        val advanced = advanced
        if (advanced == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            advanced.writeToParcel(parcel, flags)
        }
        val vip = vip
        if (vip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vip.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero tells Android that no file descriptors are written, and nested Membership objects do
     * not change this.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Memberships> {
            override fun createFromParcel(parcel: Parcel): Memberships {
                // Kotlin evaluates arguments left to right, so each readInt flag is consumed
                // before its nested Membership. The order basic, advanced, vip matches
                // writeToParcel. For example, flags 1,0,1 give a basic object, a null advanced and
                // a vip object.
                return Memberships(
                    if (parcel.readInt() == 0) null else Membership.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Membership.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Membership.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Memberships?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * A single membership record whose dates and codes are kept as raw strings. Its parcel layout
     * is defined only by the matching writeToParcel and createFromParcel pair.
     */
    data class Membership(
        @Json(name = "plan_group_code") var planGroupCode: String? = null,
        @Json(name = "expires_at") var expiresAt: String? = null,
        @Json(name = "subscribed_at") var subscribedAt: String? = null,
        @Json(name = "plan_code") var planCode: String? = null,
        @Json(name = "created_at") var createdAt: String? = null,
        @Json(name = "type") var type: String? = null,
        @Json(name = "renewals") var renewals: Int? = null,
        @Json(name = "modified_at") var modifiedAt: String? = null,
        @Json(name = "mshp_id") var mshpId: Int? = null,
        @Json(name = "plan_id") var planId: Int? = null,
        @Json(name = "reminded_at") var remindedAt: String? = null,
        @Json(name = "status") var status: String? = null,
        @Json(name = "renewal_type") var renewalType: String? = null
    ): Parcelable {

        /**
         * Only the exact lowercase string "expired" counts. A null status or another casing gives
         * false.
         */
        val isExpired: Boolean get() {
            return status == "expired"
        }

        /**
         * For example, status "expired" with type "vip" gives null, while status "active" gives
         * "vip".
         */
        val typeByStatus: String? get() {
            return if (isExpired) null else type
        }

        /**
         * A null expiresAt returns null without calling the parsing extension.
         */
        fun expiresAtToDate(): Date? {
            return expiresAt?.yyyyMMddtoDate()
        }

        // Nullable ints are preceded by a presence flag (0 = null, 1 = present)
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Strings need no presence flag because writeString accepts null and readString
            // returns it back.
            parcel.writeString(planGroupCode)
            parcel.writeString(expiresAt)
            parcel.writeString(subscribedAt)
            parcel.writeString(planCode)
            parcel.writeString(createdAt)
            parcel.writeString(type)
            val renewals = renewals
            if (renewals == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(renewals)
            }
            parcel.writeString(modifiedAt)
            val mshpId = mshpId
            if (mshpId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(mshpId)
            }
            val planId = planId
            if (planId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(planId)
            }
            parcel.writeString(remindedAt)
            parcel.writeString(status)
            parcel.writeString(renewalType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Membership> {
                override fun createFromParcel(parcel: Parcel): Membership {
                    // Positions must mirror the write order: six strings, renewals (flag then
                    // value), modifiedAt, mshpId and planId (each flag then value), then three
                    // strings.
                    return Membership(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Membership?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
