/*
 * Carries one shareable movie entry, with poster link, name, date parts, id, selection flags and
 * its transactions, and makes it Parcelable so Android can pass it between components.
 * writeToParcel and CREATOR must stay in step: fields go out and come back in the same order,
 * booleans as 1 or 0, and the list as a count followed by each transaction written by its own
 * parcel code.
 */
package gd.com.client.broadway.entity.membership.my_movies

import android.os.Parcel
import android.os.Parcelable
import gd.com.client.broadway.entity.membership.my_movies.dto.ShareMovieTransaction

data class ShareMovie(
        var pictureLink: String,
        var visibleSubTitle: Boolean = false,
        var month: Int,
        var name: String,
        var selected: Boolean = false,
        var dayOfMonth: Int,
        var year: Int,
        var movieId: Int,
        var shareMovieTransList: List<ShareMovieTransaction> = mutableListOf()) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(pictureLink)
            // Booleans travel as ints; reading maps any nonzero value back to true.
            writeInt(if (visibleSubTitle) 1 else 0)
            writeInt(month)
            writeString(name)
            writeInt(if (selected) 1 else 0)
            writeInt(dayOfMonth)
            writeInt(year)
            writeInt(movieId)
            // The size goes first so the reader knows how many transactions follow; two
            // transactions write 2, then each one's fields.
            writeInt(shareMovieTransList.size)
            shareMovieTransList.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareMovie> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                ShareMovie(pictureLink = readString(),
                        visibleSubTitle = readInt() != 0,
                        month = readInt(),
                        name = readString(),
                        selected = readInt() != 0,
                        dayOfMonth = readInt(),
                        year = readInt(),
                        movieId = readInt(),
                        shareMovieTransList = readInt().let { count ->
                            ArrayList<ShareMovieTransaction>(count).apply {
                                repeat(count) {
                                    add(ShareMovieTransaction.CREATOR.createFromParcel(parcel))
                                }
                            }
                        })
            }

            override fun newArray(size: Int) = arrayOfNulls<ShareMovie>(size)
        }
    }
}
