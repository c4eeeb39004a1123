/*
 * Wraps a nullable list of NotificationNew so it can travel through an Android Parcel.
 * writeToParcel emits a null flag, then the count and each item in turn, and CREATOR reads them
 * back in that same order.
 */
package gd.com.client.broadway.entity.common

import android.os.Parcel
import android.os.Parcelable

class NotificationNewList(val list:List<NotificationNew>?): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null list, 1 is followed by the size and the items
        if(list == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<NotificationNewList> {
        override fun createFromParcel(parcel: Parcel): NotificationNewList {
            // Reads must mirror the write order: flag, then size, then items. For example, an
            // empty list writes 1 then 0, and it comes back as an empty list, not null.
            val list = if(parcel.readInt() == 0){
                null
            }else{
                val size = parcel.readInt()
                ArrayList<NotificationNew>(size).apply {
                    for (i in 0 until size){
                        // Each item consumes exactly what its own writeToParcel wrote, so a
                        // mismatch there would shift every later item.
                        add(NotificationNew.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return NotificationNewList(list)
        }

        override fun newArray(size: Int): Array<NotificationNewList?> {
            return arrayOfNulls(size)
        }
    }
}
