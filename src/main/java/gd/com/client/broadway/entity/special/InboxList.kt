/*
 * Wraps a mutable list of Inbox so that it can pass through a Parcel or Java serialization as a
 * single value.
 */
package gd.com.client.broadway.entity.special

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class InboxList(
    val list: MutableList<Inbox>
) : Parcelable, Serializable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<InboxList> = object : Parcelable.Creator<InboxList> {
            override fun createFromParcel(parcel: Parcel) =
                InboxList(
                    mutableListOf<Inbox>().apply {
                        // The count written first tells how many Inbox records follow; an empty
                        // list writes only 0 and reads back empty.
                        val size = parcel.readInt()
                        repeat(size) {
                            add(Inbox.CREATOR.createFromParcel(parcel))
                        }
                    }
                )

            override fun newArray(size: Int) =
                kotlin.arrayOfNulls<InboxList>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(list.size)
            // Each item is written inline with no null marker or type tag, which matches the
            // CREATOR loop above.
            list.forEach { inbox ->
                inbox.writeToParcel(this, flags)
            }
        }
    }
}
