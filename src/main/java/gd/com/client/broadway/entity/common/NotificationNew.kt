/*
 * Models a notification whose JSON uses keys such as featured_img_url and sent_date, and makes it
 * Parcelable. Unlike Notification, it has no body, inbox fields or read flag, and sent_date is
 * kept as a raw string. The parcel layout is a long followed by nine nullable strings in
 * declaration order. createFromParcel reads them by position, so both methods must be changed
 * together.
 */
package gd.com.client.broadway.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * id defaults to 0 and has no Json annotation. mId is the only var property.
 */
data class NotificationNew(
        val id: Long = 0,
        var mId: String?,
        @Json(name = "content")
        val content: String?,
        @Json(name = "featured_img_url")
        val featuredImg: String?,
        @Json(name = "movie_group_id")
        val movieGroupId: String?,
        @Json(name = "movie_id")
        val movieId: String?,
        @Json(name = "push_type")
        val pushType: String?,
        @Json(name = "thumbnail")
        val thumbnail: String?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "sent_date")
        val sent_date: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(mId)
        parcel.writeString(content)
        parcel.writeString(featuredImg)
        parcel.writeString(movieGroupId)
        parcel.writeString(movieId)
        parcel.writeString(pushType)
        parcel.writeString(thumbnail)
        parcel.writeString(title)
        parcel.writeString(sent_date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationNew> {
        override fun createFromParcel(parcel: Parcel): NotificationNew {
            // Arguments follow the write order. A null written by writeString reads back as null,
            // so each nullable property round-trips unchanged.
            return NotificationNew(
                    parcel.readLong(),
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
        }

        override fun newArray(size: Int): Array<NotificationNew?> {
            return arrayOfNulls(size)
        }
    }
}
