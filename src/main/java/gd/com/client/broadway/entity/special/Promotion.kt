/*
 * Models a promotion decoded by Moshi, with a reservation flag from which status is derived.
 * Strings are parceled in declaration order. The nullable Int and the nullable enum are each
 * preceded by a presence flag, so CREATOR must read the fields in exactly the order that
 * writeToParcel writes them.
 */
package gd.com.client.broadway.entity.special

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Promotion(
    @Json(name = "content") val content: String?,
    @Json(name = "featured_img_url") val featuredImgUrl: String?,
    @Json(name = "id") val id: String?,
    @Json(name = "promo_end_date") val promoEndDate: String?,
    @Json(name = "promo_start_date") val promoStartDate: String?,
    @Json(name = "thumbnail") val thumbnail: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "is_reserved") var isReserved: Int?,
    @Json(name = "special_promo_type") val specialPromoType: SpecialPromoType?,
    @Json(name = "movie_id") val movieId: String?,
    @Json(name = "special_program_id") val specialProgramId: String?
) : Parcelable {
    /**
     * Computed on every read from the mutable isReserved, so it has no backing field and is
     * neither parceled nor compared by equals; only 1 gives RESERVED, while 0, null or any other
     * number gives RESERVE.
     */
    val status: Status
        get() = when (isReserved) {
            1 -> Status.RESERVED
            else -> Status.RESERVE
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Promotion> = object : Parcelable.Creator<Promotion> {
            override fun createFromParcel(parcel: Parcel) =
                Promotion(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else SpecialPromoType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int) =
                kotlin.arrayOfNulls<Promotion>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(content)
            writeString(featuredImgUrl)
            writeString(id)
            writeString(promoEndDate)
            writeString(promoStartDate)
            writeString(thumbnail)
            writeString(title)

            // A 0 on its own means null; otherwise a 1 is followed by the value, so isReserved = 1
            // writes 1 then 1, and CREATOR reads the flag and then the value.
            if (isReserved == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(isReserved!!)
            }

            // Uses the same flag scheme, but the value written is the constant's name, which
            // CREATOR turns back into the enum with valueOf.
            if (specialPromoType == null) writeInt(0)
            else {
                writeInt(1)
                writeString(specialPromoType.name)
            }

            writeString(movieId)
            writeString(specialProgramId)
        }
    }
}
