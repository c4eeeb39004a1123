/*
 * Carries coupon usage limits decoded from JSON and lets them pass through an Android Parcel. Each
 * field is written as a presence flag followed by its value, and CREATOR reads them back in the
 * same order, so writeToParcel and createFromParcel must change together.
 */
package gd.com.client.broadway.entity.coupon

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class Conditions (
    @Json(name = "coupon_per_member")
    val couponPerMember: Int?,
    @Json(name = "coupon_per_trans")
    var couponPerTrans: Int?,
    @Json(name = "non-exclusive")
    val nonExclusive: Boolean?
) : Parcelable {
    companion object{
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Conditions> = object : Parcelable.Creator<Conditions> {

            override fun createFromParcel(parcel: Parcel): Conditions {
                // A flag of 0 means null and skips the value read; for example, ints 1, 3, 0, 1, 1
                // give Conditions(3, null, true).
                return Conditions(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<Conditions?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (couponPerMember == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(couponPerMember)
        }

        if (couponPerTrans == null) out.writeInt(0) else {
            out.writeInt(1)
            // couponPerTrans is a var, so Kotlin cannot smart-cast it after the null check.
            out.writeInt(couponPerTrans!!)
        }
        
        if (nonExclusive == null) out.writeInt(0) else {
            out.writeInt(1)
            // Stores the Boolean as 1 or 0, which createFromParcel turns back with value != 0.
            out.writeInt(if(nonExclusive) 1 else 0)
        }
    }
}
