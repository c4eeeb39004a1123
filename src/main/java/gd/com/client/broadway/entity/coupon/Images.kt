/*
 * Carries banner and thumbnail image names and builds full URLs by putting a fixed media path in
 * front of each; the parcel holds the two strings, banner then thumbnail.
 */
package gd.com.client.broadway.entity.coupon

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Images(
        @Json(name = "banner") val banner: String?,
        @Json(name = "thumbnail") val thumbnail: String?
):Parcelable {
    /**
     * A null banner is concatenated as the text "null", so the URL ends in "pictures/null".
     */
    fun getBannerUrl()= "https://media.example/pictures/"+banner
    val thumbnailUrl get() = "https://media.example/pictures/"+thumbnail

    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    /**
     * Must write in the order the constructor reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(banner)
        dest.writeString(thumbnail)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Images> = object : Parcelable.Creator<Images> {
            override fun createFromParcel(source: Parcel): Images = Images(source)
            override fun newArray(size: Int): Array<Images?> = arrayOfNulls(size)
        }
    }
}
