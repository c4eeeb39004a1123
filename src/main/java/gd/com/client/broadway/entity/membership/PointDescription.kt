/*
 * Carries an integer, a double amount, a second integer and an optional coupons string, and copies
 * them through an Android Parcel so the value can pass between components. The Parcel constructor
 * must read the four fields in exactly the order writeToParcel writes them.
 */
package gd.com.client.broadway.entity.membership

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

data class PointDescription(val baseString: Int, val points: Double, val pointsType: Int, val coupons: String?) : Parcelable {

    @SuppressLint("ParcelCreator")
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(baseString)
        parcel.writeDouble(points)
        parcel.writeInt(pointsType)
        parcel.writeString(coupons)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PointDescription> {
            override fun createFromParcel(parcel: Parcel) = PointDescription(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PointDescription>(size)
        }
    }
}
