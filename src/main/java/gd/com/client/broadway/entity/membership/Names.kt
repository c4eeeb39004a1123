/*
 * Holds a text pair under the JSON keys zh and en that can be sent through a Parcel or Java
 * serialization.
 */
package gd.com.client.broadway.entity.membership

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.io.Serializable

data class Names(
    @Json(name = "zh")
    var zh: String? = null,

    @Json(name = "en")
    var en: String? = null

): Parcelable, Serializable {

    /**
     * No presence flag is written here, so Plan writes its own before calling this.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zh)
        parcel.writeString(en)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Names> {
            override fun createFromParcel(parcel: Parcel): Names {
                // Arguments are evaluated left to right, so the first read fills zh and the second
                // fills en.
                return Names(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Names?> {
                return arrayOfNulls(size)
            }
        }
    }

}
