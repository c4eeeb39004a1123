/*
 * Carries a movie's id, poster string and bilingual Name as parsed from JSON, and parcels them for
 * Android. The parcel constructor must read in the order writeToParcel writes: the int id, the
 * poster string, then the Name's own parcel form.
 */
package gd.com.client.broadway.entity.membership.my_movies.dto

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import gd.com.client.broadway.entity.common.Name

data class ShareMovieInfo(@Json(name = "movie_id")
                          val movieId: Int,
                          @Json(name = "movie_poster")
                          val moviePoster: String,
                          @Json(name = "movie_name")
                          val movieName: Name) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            Name.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(movieId)
        parcel.writeString(moviePoster)
        movieName.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareMovieInfo> {
        override fun createFromParcel(parcel: Parcel): ShareMovieInfo {
            return ShareMovieInfo(parcel)
        }

        override fun newArray(size: Int): Array<ShareMovieInfo?> {
            return arrayOfNulls(size)
        }
    }
}
