/*
 * Holds an English and a Chinese string, read from the JSON keys en and zh, and picks one based on
 * the device locale. It can also be passed in an Android Parcel.
 */
package gd.com.client.broadway.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Locale

data class Name(
        @Json(name = "en")
        val engName: String,
        @Json(name = "zh")
        val chiName: String) : Parcelable {

    /**
     * Only the language code is compared, so any English locale, such as en-GB, returns engName,
     * and every other language returns chiName.
     */
    val name: String get() {
        return if (Locale.getDefault().language.equals(Locale.ENGLISH.language)) {
            engName
        } else {
            chiName
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(engName)
        parcel.writeString(chiName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Name> {
        override fun createFromParcel(parcel: Parcel): Name {
            // Reads the strings back in the order writeToParcel wrote them. The !! assertions rely
            // on both strings having been written as non-null, which the non-null properties give.
            return Name(
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Name?> {
            return arrayOfNulls(size)
        }
    }
}
