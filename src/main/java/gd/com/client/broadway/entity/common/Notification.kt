/*
 * Models a notification item that Moshi fills from snake_case JSON keys, and makes it Parcelable
 * so it can be passed between Android components. writeToParcel and createFromParcel must stay in
 * step: they use a long, then eleven strings, then the nullable isRead encoded as one or two ints.
 * Adding, removing or reordering a field needs the same change on both sides, or later fields are
 * read from the wrong slots.
 */
package gd.com.client.broadway.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * id defaults to 0 and isRead to false when a caller leaves them out. mId and isRead are var, so
 * they can be changed after construction.
 */
data class Notification(val id: Long = 0,
                        var mId: String?,
                        @Json(name = "body")
                        val body: String?,
                        @Json(name = "content")
                        val content: String?,
                        @Json(name = "featured_img")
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
                        @Json(name = "inbox_type")
                        val inboxType: String?,
                        @Json(name = "inbox_id")
                        val inboxId: String?,
                        @Json(name = "is_read")
                        var isRead: Boolean? = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(mId)
        parcel.writeString(body)
        parcel.writeString(content)
        parcel.writeString(featuredImg)
        parcel.writeString(movieGroupId)
        parcel.writeString(movieId)
        parcel.writeString(pushType)
        parcel.writeString(thumbnail)
        parcel.writeString(title)
        parcel.writeString(inboxType)
        parcel.writeString(inboxId)
        // A presence flag precedes the value so that null survives the round trip
        val read = isRead
        if (read == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (read) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            // The last argument decodes isRead. A flag of 0 gives null and nothing more is read;
            // otherwise the next int is read, and any non-zero value gives true. For example, the
            // ints 1, 0 give false and a lone 0 gives null.
            return Notification(
                    parcel.readLong(),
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
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 })
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }
}
