/*
 * Wraps an optional Plan and writes it to a Parcel as a 0/1 flag, followed, when present, by the
 * Plan's own parcel fields inline.
 */
package gd.com.client.broadway.entity.membership

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

class RenewData(
    val plan: Plan?
) : Parcelable {

    /**
     * Plan.CREATOR is called only after a nonzero flag, so a null plan takes one int and nothing
     * else.
     */
    @SuppressLint("ParcelCreator")
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Plan.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        plan.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RenewData> {
            override fun createFromParcel(parcel: Parcel) = RenewData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<RenewData>(size)
        }
    }
}
