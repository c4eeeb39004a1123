/*
 * Holds one membership history entry and passes it between Android components as a Parcelable.
 * writeToParcel and createFromParcel handle title, subtitle, icon, description, date and isPoints
 * in the same order, so both must change together.
 */
package gd.com.client.broadway.entity.membership

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Transaction(
        val title: String?,
        val subtitle: Int? = null,
        val icon: Int,
        val description: Any?,
        val date: Date,
        val isPoints: Boolean = false) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.apply {
                        writeString(title)
                        // subtitle is written as a flag, 1 or 0, followed by its value only when
                        // it is non-null.
                        writeInt(subtitle.run { if (this != null) 1 else 0 })
                        subtitle?.run { writeInt(subtitle) }
                        writeInt(icon)
                        // description may hold any value that Parcel.writeValue supports; the
                        // reader restores it with this class's class loader.
                        writeValue(description)
                        writeSerializable(date)
                        writeInt(if (isPoints) 1 else 0)
                }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Transaction> {
                override fun createFromParcel(parcel: Parcel): Transaction = Transaction(
                        parcel.readString(),
                        parcel.let {
                                // Reads the presence flag and reads the subtitle int only when the
                                // flag is non-zero, keeping the later fields aligned.
                                parcel.readInt().run { if (this != 0) parcel.readInt() else null }
                        },
                        parcel.readInt(),
                        parcel.readValue(Transaction::class.java.classLoader),
                        parcel.readSerializable() as Date,
                        parcel.readInt() != 0)

                override fun newArray(size: Int): Array<Transaction?> = arrayOfNulls(size)
        }

}
