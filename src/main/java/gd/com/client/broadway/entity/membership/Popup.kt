/*
 * Describes a popup tied to a page tag and cinema id, with an optional content type and an
 * optional nested Content block that holds a title, text, an image URL and a redirect target, and
 * moves it through a Parcel. Plain strings go in directly because Parcel accepts null strings. The
 * enum-like and nested values get a 0/1 presence flag first. Reading mirrors writing field for
 * field.
 */
package gd.com.client.broadway.entity.membership

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class Popup(
    @Json(name = "page_tag")
    var pageTag: String? = null,
    @Json(name = "cinema_id")
    var cinemaId: String? = null,
    @Json(name = "content_type")
    var contentType: ContentType? = null,
    @Json(name = "content")
    var content: Content? = null
) : Parcelable {

    /**
     * Content is read inline from the same parcel by its own CREATOR, so it must consume exactly
     * the data Content.writeToParcel produced, or every later read shifts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ContentType.valueOf(parcel.readString()!!),
        if (parcel.readInt() != 0) Content.CREATOR.createFromParcel(parcel) else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageTag)
        parcel.writeString(cinemaId)

        contentType.also {
            if(it == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Stored by name and rebuilt with valueOf, so the written name must still match a
                // constant when it is read back.
                parcel.writeString(it.name)
            }
        }

        content.also {
            if(it == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    data class Content(
        @Json(name = "title")
        var title: String? = null,
        @Json(name = "text")
        var text: String? = null,
        @Json(name = "image_url")
        var image: String? = null,
        @Json(name = "redirect_method")
        var redirectMethod: RedirectMethod? = null,
        @Json(name = "redirect_id")
        var redirectId: String? = null
    ) : Parcelable {
        /**
         * A null redirectMethod writes only flag 0, so the constructor skips straight to
         * redirectId. A name that is not none, movie or special makes valueOf throw.
         */
        @SuppressLint("ParcelCreator")
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else RedirectMethod.valueOf(parcel.readString()!!),
            parcel.readString()
        )

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(text)
            parcel.writeString(image)
            redirectMethod.also {
                if(it == null){
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeString(it.name)
                }
            }
            parcel.writeString(redirectId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Content> {
                override fun createFromParcel(parcel: Parcel) = Content(parcel)
                override fun newArray(size: Int) = arrayOfNulls<Content>(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Popup> {
            override fun createFromParcel(parcel: Parcel) = Popup(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Popup>(size)
        }
    }
}
