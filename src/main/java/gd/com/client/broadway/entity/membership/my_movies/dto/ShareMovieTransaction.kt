/*
 * Records one transaction for a movie: a transaction date, a show date, a cinema Name and an
 * optional cinema id, parsed from JSON and parceled for Android. ShareMovieDTO writes and reads
 * these entries inline in its own parcel. Here writeToParcel and the parcel constructor must agree
 * on the order: two strings, the Name, then the id.
 */
package gd.com.client.broadway.entity.membership.my_movies.dto

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import gd.com.client.broadway.entity.common.Name

data class ShareMovieTransaction(@Json(name = "trans_date")
                                 val transDate: String,
                                 @Json(name = "show_date")
                                 val showDate: String,
                                 @Json(name = "cinema_name")
                                 val cinemaName: Name,
                                 @Json(name = "cinema_id")
                                 val cinemaId: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            Name.CREATOR.createFromParcel(parcel),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transDate)
        parcel.writeString(showDate)
        cinemaName.writeToParcel(parcel, flags)
        // cinemaId may be null; Parcel.writeString accepts null, and readString in the constructor
        // returns null again.
        parcel.writeString(cinemaId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareMovieTransaction> {
        override fun createFromParcel(parcel: Parcel): ShareMovieTransaction {
            return ShareMovieTransaction(parcel)
        }

        override fun newArray(size: Int): Array<ShareMovieTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
