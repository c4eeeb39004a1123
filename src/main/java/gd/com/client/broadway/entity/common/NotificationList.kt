/*
 * Wraps a list of Notification that may be null, so the whole list can go into a Parcel as one
 * value. The elements are stored inline using Notification's own parcel format, not as separate
 * Parcelable entries.
 */
package gd.com.client.broadway.entity.common

import android.os.Parcel
import android.os.Parcelable

class NotificationList(val list: List<Notification>?) : Parcelable {

    /**
     * The layout is a single 0 for a null list, or 1, then the size, then each element. An empty
     * list writes 1, 0 and reads back as an empty list, not as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        list?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationList> {
        override fun createFromParcel(parcel: Parcel): NotificationList {
            return NotificationList(
                    parcel.readInt().takeIf { it != 0 }?.let {
                        val size = parcel.readInt()
                        // Elements are read directly from the same parcel, so each one must use up
                        // exactly what Notification.writeToParcel wrote, or the following elements
                        // are misread.
                        ArrayList<Notification>(size).apply {
                            for (i in 0 until size) {
                                add(Notification.CREATOR.createFromParcel(parcel))
                            }
                        }
                    })
        }

        override fun newArray(size: Int): Array<NotificationList?> {
            return arrayOfNulls(size)
        }
    }
}
