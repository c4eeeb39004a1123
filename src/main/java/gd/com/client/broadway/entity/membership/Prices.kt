/*
 * Holds three optional price strings for the JSON keys new, renewal and reactivation, and copies
 * them through a Parcel in that fixed order.
 */
package gd.com.client.broadway.entity.membership

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class Prices(
    @Json(name = "new")
    var newPrice: String? = null,
    @Json(name = "renewal")
    var renewal: String? = null,
    @Json(name = "reactivation")
    var reactivation: String? = null
) : Parcelable {

    @SuppressLint("ParcelCreator")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0


    /**
     * No presence flags are needed because writeString takes null and readString gives null back,
     * so the constructor reads the three strings in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(newPrice)
        parcel.writeString(renewal)
        parcel.writeString(reactivation)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Prices> {
            override fun createFromParcel(parcel: Parcel) = Prices(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Prices>(size)
        }
    }
}
