/*
 * Models one inbox message that Moshi decodes from snake_case JSON keys, with every field a
 * nullable string, including the read and favourite flags. Parceling writes the eleven strings in
 * constructor order, and CREATOR reads them back in that same order, so reordering either side
 * would shift values into the wrong fields.
 */
package gd.com.client.broadway.entity.special

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.io.Serializable

data class Inbox(
    @Json(name = "content") val content: String?,
    @Json(name = "id") val id: String?,
    @Json(name = "img_url") val imgUrl: String?,
    @Json(name = "is_favourite") val isFavourite: String?,
    @Json(name = "is_read") val isRead: String?,
    @Json(name = "received_date") val receivedDate: String?,
    @Json(name = "special_promo_id") val specialPromoId: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "inbox_id") val inboxId: String?,
    @Json(name = "movie_id") val movieId: String?,
    @Json(name = "inbox_type") val inboxType: String?
) : Serializable,  Parcelable {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and the
     * Parcel; an instance rebuilt from a Parcel always starts unchecked.
     */
    var isChecked: Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Inbox> = object : Parcelable.Creator<Inbox> {
            // Each readString matches one writeString in writeToParcel by position; a null written
            // there comes back as null.
            override fun createFromParcel(parcel: Parcel) =
                Inbox(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int) =
                kotlin.arrayOfNulls<Inbox>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(content)
            writeString(id)
            writeString(imgUrl)
            writeString(isFavourite)
            writeString(isRead)
            writeString(receivedDate)
            writeString(specialPromoId)
            writeString(title)
            writeString(inboxId)
            writeString(movieId)
            writeString(inboxType)
        }
    }
}
