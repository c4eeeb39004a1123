/*
 * Wraps a date string and the ShareMovieInfo entries listed under it, mapped from the JSON keys
 * "date" and "data", and parcels them. The list is written as a count followed by each entry. The
 * parcel constructor reads that count and rebuilds exactly that many entries into a mutable list.
 */
package gd.com.client.broadway.entity.membership.my_movies.dto

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ShareMovieListDTO(@Json(name = "date")
                             val date: String,
                             @Json(name = "data")
                             val data: List<ShareMovieInfo>) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            mutableListOf<ShareMovieInfo>().apply {
                val count = parcel.readInt()
                // An empty list writes a count of 0, so repeat runs no times and an empty list
                // comes back.
                repeat(count) {
                    this@apply.add(ShareMovieInfo.CREATOR.createFromParcel(parcel))
                }
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeInt(data.count())
        data.forEach { shareMovie ->
            shareMovie.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareMovieListDTO> {
        override fun createFromParcel(parcel: Parcel): ShareMovieListDTO {
            return ShareMovieListDTO(parcel)
        }

        override fun newArray(size: Int): Array<ShareMovieListDTO?> {
            return arrayOfNulls(size)
        }
    }
}
