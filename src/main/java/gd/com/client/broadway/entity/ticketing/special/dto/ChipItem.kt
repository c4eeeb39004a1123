/*
 * Carries a chip's movie type, selection flag and attribute id through a Parcel. writeToParcel and
 * createFromParcel must keep the same field order: string, then flag, then id.
 */
package gd.com.client.broadway.entity.ticketing.special.dto

import android.os.Parcel
import android.os.Parcelable

data class ChipItem(
    var movieType: String,
    var isSelected: Boolean = false,
    var attrId: Int = 0
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(movieType)
        // The Boolean is stored as an int, and createFromParcel reads any nonzero value back as
        // true.
        writeInt((if (isSelected) 1 else 0))
        writeInt(attrId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChipItem> = object : Parcelable.Creator<ChipItem> {
            // Reads must follow the order used in writeToParcel. If the parcel holds a null
            // string, !! throws here.
            override fun createFromParcel(source: Parcel): ChipItem = ChipItem(
                source.readString()!!,
                source.readInt() != 0,
                source.readInt()
            )
            override fun newArray(size: Int): Array<ChipItem?> = arrayOfNulls(size)
        }
    }
}
