/*
 * Holds a coupon's conditions, descriptions, terms, usage text and images, mapped by Moshi from
 * the JSON keys given, and lets them pass between Android components as a Parcel. Each nullable
 * field is written as an int flag, 1 or 0, followed only when 1 by the nested object's own parcel
 * data. The Parcel constructor reads the same five flags back in the same order, so it and
 * writeToParcel must always change together.
 */
package gd.com.client.broadway.entity.coupon

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import gd.com.client.broadway.entity.membership.Names

data class Details(
        @Json(name = "conditions") val conditions: Conditions?,
        @Json(name = "desc") val desc: Names?,
        @Json(name = "tnc") val tnc: Names?,
        @Json(name = "usage")  val usage: Names?,
        @Json(name = "images")  val images: Images?
) : Parcelable {

    constructor(source: Parcel) : this(
            if (source.readInt() ==0) null else Conditions.CREATOR.createFromParcel(source),
            if (source.readInt() ==0) null else Names.CREATOR.createFromParcel(source),
            if (source.readInt() ==0) null else Names.CREATOR.createFromParcel(source),
            if (source.readInt() ==0) null else Names.CREATOR.createFromParcel(source),
            if (source.readInt() ==0) null else Images.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    /**
     * Field order must match the constructor; for example, a null desc writes a single 0, and the
     * next int read is tnc's flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        conditions?.let {
            dest.writeInt(1)
            conditions.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        desc?.let {
            dest.writeInt(1)
            desc.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        tnc?.let {
            dest.writeInt(1)
            tnc.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        usage?.let {
            dest.writeInt(1)
            usage.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        images?.let {
            dest.writeInt(1)
            images.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Details> = object : Parcelable.Creator<Details> {
            override fun createFromParcel(source: Parcel): Details = Details(source)
            override fun newArray(size: Int): Array<Details?> = arrayOfNulls(size)
        }
    }
}
