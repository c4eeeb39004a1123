/*
 * Holds a member's survey answers, mapped from JSON keys by Moshi and passed between Android
 * components as a Parcelable. Most answers are nullable strings, workMM defaults to the name of
 * WorkMM.ignored, and the three Boolean flags default to false but may be null. writeToParcel and
 * CREATOR.createFromParcel handle the fourteen fields in one shared order, so adding or moving a
 * field means changing both.
 */
package gd.com.client.broadway.entity.membership

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import gd.com.client.broadway.extension.areaName
import gd.com.client.broadway.extension.districtName
import gd.com.client.broadway.extension.subDistrictName

class Survey(
        // occupation <String>
        @Json(name = "occupation")
        var occupation: String? = null,
        // income range <String>
        @Json(name = "income-range")
        var incomeRange: String? = null,
        // education level <String>
        @Json(name = "edu-level")
        var eduLevel: String? = null,
        // area of residence <String>
        @Json(name = "residence-area")
        var residenceArea: String? = null,
        // place of residence <String>
        @Json(name = "residence-place")
        var residencePlace: String? = null,
        // sub-area of residence <String>
        @Json(name = "residence-subdistrict")
        var residenceSubDistrict: String? = null,
        // work area <String>
        @Json(name = "work-area")
        var workArea: String? = null,
        // work place <String>
        @Json(name = "work-place")
        var workPlace: String? = null,
        // work MM, one of WorkMM <String>
        @Json(name = "work-mm")
        var workMM: String = WorkMM.ignored.name,
        // residential mm-taikoo <Boolean>
        @Json(name = "residence-taikoo")
        var residenceTaikoo: Boolean? = false,
        // subscribe to nowtv <Boolean>
        @Json(name = "nowtv")
        var nowTv: Boolean? = false,
        // subscribe to ch116 <Boolean>
        @Json(name = "nowtv-ch116")
        var nowTvCh116: Boolean? = false,
        // mm source <String>
        @Json(name = "mm-source")
        var mmSource: String? = null,
        // mm-source others <String>
        @Json(name = "mm-source-others")
        var mmSourceOthers: String? = null

) : Parcelable {
        /**
         * Runs the area, place and sub-district codes through their extension lookups, calling
         * each only when its code is non-null, and joins the three results with single spaces in
         * that order.
         */
        fun residenceAddress(context: Context): String = "${residenceArea?.areaName(context)} ${residencePlace?.districtName(context)} ${residenceSubDistrict?.subDistrictName(context)}"

        /**
         * Allowed values for workMM, which stores them by their lowercase enum name; ignored is
         * the default when no answer is given.
         */
        enum class WorkMM {
                taikoo,
                admiralty,
                ignored
        }

        /**
         * Writes the nine strings first, then each Boolean, then the two mm-source strings;
         * createFromParcel reads in exactly this sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.apply {
                        writeString(occupation)
                        writeString(incomeRange)
                        writeString(eduLevel)
                        writeString(residenceArea)
                        writeString(residencePlace)
                        writeString(residenceSubDistrict)
                        writeString(workArea)
                        writeString(workPlace)
                        writeString(workMM)
                        // Each nullable Boolean takes one or two ints: a presence flag, then 1 or
                        // 0 only when the value exists. For example nowTv = true writes 1,1, false
                        // writes 1,0, and null writes a single 0.
                        writeInt(residenceTaikoo.let { b: Boolean? -> if (b == null) 0 else 1 })
                        if (residenceTaikoo != null) writeInt(if (residenceTaikoo!!) 1 else 0)
                        writeInt(nowTv.let { b: Boolean? -> if (b == null) 0 else 1 })
                        if (nowTv != null) writeInt(if (nowTv!!) 1 else 0)
                        writeInt(nowTvCh116.let { b: Boolean? -> if (b == null) 0 else 1 })
                        if (nowTvCh116 != null) writeInt(if (nowTvCh116!!) 1 else 0)
                        writeString(mmSource)
                        writeString(mmSourceOthers)
                }
        }

        /**
         * Zero says the parcel carries no special objects such as file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Rebuilds a Survey from positional constructor arguments, so the read order must mirror
         * writeToParcel; workMM is asserted non-null because it is written from a non-null field.
         */
        companion object CREATOR : Parcelable.Creator<Survey> {
                // each Boolean is a presence flag followed by the value when present
                override fun createFromParcel(parcel: Parcel): Survey = Survey(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString())

                /**
                 * Gives Android an empty array of the requested size for parceled Survey arrays.
                 */
                override fun newArray(size: Int): Array<Survey?> = arrayOfNulls(size)
        }

}
