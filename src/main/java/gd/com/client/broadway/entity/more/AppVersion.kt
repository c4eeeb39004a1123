/*
 * Holds the update kind read from the JSON field app_update_kind and carries it through a Parcel
 * as the enum constant's name.
 */
package gd.com.client.broadway.entity.more

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AppVersion (
    @Json(name = "app_update_kind") val updateKind: UpdateKind
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppVersion> = object : Parcelable.Creator<AppVersion> {
            // Reads back the name that writeToParcel stored; a null string throws at !!, and a
            // name with no matching UpdateKind constant makes valueOf throw.
            override fun createFromParcel(parcel: Parcel) =
                AppVersion(
                    UpdateKind.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int) =
                kotlin.arrayOfNulls<AppVersion>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(updateKind.name)
        }
    }

    override fun describeContents(): Int = 0
}
