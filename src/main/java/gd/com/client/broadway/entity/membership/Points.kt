/*
 * Holds three optional integer counts under the JSON keys birthday, new and renewal, and flattens
 * them into a Parcel. Each nullable field is stored as a presence flag, followed by the value only
 * when it is present. The Parcel constructor reads the same flag-then-value pairs back in the same
 * field order.
 */
package gd.com.client.broadway.entity.membership

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class Points(
    @Json(name = "birthday")
    var birthday: Int? = null,
    @Json(name = "new")
    var jsonMemberNew: Int? = null,
    @Json(name = "renewal")
    var renewal: Int? = null
) : Parcelable {

    /**
     * Arguments evaluate left to right, so each flag is read just before its value. A 0 flag
     * consumes no value: when birthday is null, only 0 is written, and the next read is
     * jsonMemberNew's flag.
     */
    @SuppressLint("ParcelCreator")
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        birthday.also {
            if(it == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        jsonMemberNew.also {
            if(it == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        renewal.also {
            if(it == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Points> {
            override fun createFromParcel(parcel: Parcel) = Points(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Points>(size)
        }
    }
}
