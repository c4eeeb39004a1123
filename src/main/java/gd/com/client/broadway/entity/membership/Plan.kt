/*
 * Carries one plan parsed by Moshi and makes it Parcelable. writeToParcel writes the fields in
 * declaration order, and CREATOR reads them back in that same order. Nested Names and Details
 * objects are written inline through their own writeToParcel and rebuilt through their CREATORs.
 * Adding, removing or reordering a field means changing both methods together. A top-level
 * Names.name extension picks the en or zh text from the default locale.
 */
package gd.com.client.broadway.entity.membership

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Locale

data class Plan(
    @Json(name = "renewal_period")
    val renewalPeriod: String? = null,

    @Json(name = "period")
    val period: String? = null,

    @Json(name = "plan_code")
    val planCode: String? = null,

    @Json(name = "created_at")
    val createdAt: String? = null,

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "grace_period")
    val gracePeriod: String? = null,

    @Json(name = "retention_period")
    val retentionPeriod: String? = null,

    @Json(name = "validity_begin")
    val validityBegin: String? = null,

    @Json(name = "names")
    val names: Names? = null,

    @Json(name = "org_id")
    val orgId: String? = null,

    @Json(name = "modified_by")
    val modifiedBy: Int? = null,

    @Json(name = "details")
    val details: Details? = null,

    @Json(name = "modified_at")
    val modifiedAt: String? = null,

    @Json(name = "plan_id")
    val planId: Int? = null,

    @Json(name = "status")
    val status: String? = null

    ): Parcelable {

        // Nullable non-string values are preceded by a 0/1 presence flag
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(renewalPeriod)
            parcel.writeString(period)
            parcel.writeString(planCode)
            parcel.writeString(createdAt)
            parcel.writeString(type)
            parcel.writeString(gracePeriod)
            parcel.writeString(retentionPeriod)
            parcel.writeString(validityBegin)
            // Names adds no marker of its own, so this flag alone tells the reader whether to call
            // Names.CREATOR; a null names writes 0, and the next value read is orgId.
            if (names == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                names.writeToParcel(parcel, flags)
            }
            parcel.writeString(orgId)
            // A value of 7 writes 1 and then 7, while null writes only 0.
            if (modifiedBy == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(modifiedBy)
            }
            if (details == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // Details is written inline here and must be read back by Details.CREATOR at this
                // same position.
                details.writeToParcel(parcel, flags)
            }
            parcel.writeString(modifiedAt)
            if (planId == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(planId)
            }
            // Status is the last value written, so any read count that differs from this shifts
            // every field after the mismatch.
            parcel.writeString(status)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Plan> {
                override fun createFromParcel(parcel: Parcel): Plan {
                    // Arguments run left to right, so each flag is read before its value, and the
                    // value is read only when the flag is non-zero.
                    return Plan(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else Names.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else Details.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Plan?> {
                    return arrayOfNulls(size)
                }
            }
        }

}

/**
 * Only the language code is compared, so en_US and en_GB both return en, while French returns zh;
 * the chosen field may be null, with no fallback.
 */
fun Names.name(): String? = when {
    Locale.getDefault().language == Locale.ENGLISH.language -> en
    else -> zh
}
