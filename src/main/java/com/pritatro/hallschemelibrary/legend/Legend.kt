/*
 * Holds one legend entry (label, drawable resource and optional count, colors and text size) and
 * makes it transferable through both Java serialization and Android Parcel. writeToParcel emits
 * the fields in a fixed sequence, and CREATOR rebuilds the object by reading that same sequence,
 * so both sides must change together. Each nullable Int is written as a presence flag followed by
 * the value only when present.
 */
package com.pritatro.hallschemelibrary.legend

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import java.io.Serializable

class Legend(
    val text: String,
    @DrawableRes val drawable: Int,
    val count: Int? = null,
    @ColorInt val numberColor: Int? = null,
    val isRightColumn: Boolean = false,
    val legendTextSize: Int? = null,
    @ColorInt val textColor: Int? = null,
    val isSeatColored: Boolean = false
): Serializable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: count = 5 writes 1 then 5, while count = null writes only 0, so the reader checks
     * the flag before consuming a value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(drawable)
        count?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: kotlin.run { parcel.writeInt(0) }
        numberColor?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: kotlin.run { parcel.writeInt(0) }
        // Booleans are stored as 1 or 0 and read back as any nonzero value meaning true.
        parcel.writeInt(if(isRightColumn) 1 else 0)
        legendTextSize?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: kotlin.run { parcel.writeInt(0) }
        textColor?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: kotlin.run { parcel.writeInt(0) }
        parcel.writeInt(if(isSeatColored) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Legend> {
            // Reads must follow the exact order of writeToParcel: text, drawable, flagged count,
            // flagged color, right-column flag, flagged text size, flagged text color, seat-colored flag.
            override fun createFromParcel(parcel: Parcel): Legend {
                // readString returns a nullable String, but text is always written from a non-null
                // value, hence the assertion.
                return Legend(
                    parcel.readString()!!,
                    parcel.readInt(),
                    if(parcel.readInt() != 0) parcel.readInt() else null,
                    if(parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readInt() != 0,
                    if(parcel.readInt() != 0) parcel.readInt() else null,
                    if(parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Legend?> {
                return arrayOfNulls(size)
            }
        }
    }
}
