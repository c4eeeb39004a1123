/*
 * Holds one movie's record parsed from JSON (id, bilingual name, poster string and its
 * transactions) and lets it pass through an Android Parcel. Moshi's @Json names map the snake_case
 * keys onto the fields. The parcel constructor must read fields in the same order writeToParcel
 * writes them: the int id, the Name's own parcel form, the poster string, then a count followed by
 * that many ShareMovieTransaction entries.
 */
package gd.com.client.broadway.entity.membership.my_movies.dto

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import gd.com.client.broadway.entity.common.Name

data class ShareMovieDTO(@Json(name = "movie_id")
                         val movieId: Int,
                         @Json(name = "movie_name")
                         val movieName: Name,
                         @Json(name = "movie_poster")
                         val moviePoster: String,
                         @Json(name = "trans_list")
                         val transList: List<ShareMovieTransaction>) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            Name.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            mutableListOf<ShareMovieTransaction>().apply {
                val count = parcel.readInt()
                repeat(count) {
                    this@apply.add(ShareMovieTransaction.CREATOR.createFromParcel(parcel))
                }
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(movieId)
        movieName.writeToParcel(parcel, flags)
        parcel.writeString(moviePoster)
        // The count prefix tells the reader how many entries follow; for two transactions it
        // writes 2, and reading 2 makes repeat call createFromParcel twice.
        parcel.writeInt(transList.count())
        transList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareMovieDTO> = object : Parcelable.Creator<ShareMovieDTO> {
            override fun createFromParcel(parcel: Parcel): ShareMovieDTO {
                return ShareMovieDTO(parcel)
            }

            override fun newArray(size: Int): Array<ShareMovieDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
