/*
 * Models an offer record that Moshi decodes from JSON through the @Json names, and lets it travel
 * between Android components as a Parcelable. Offer serves as a ShowingCoupon by deriving its
 * name, subtitle, expiry calendar, exclusivity and id from its own fields and from the nested
 * OfferDetails and Conditions. Each Parcelable class writes its fields in declaration order, and
 * its Parcel constructor reads them back in that same order. Nullable numbers, booleans and nested
 * objects are preceded by a 1/0 presence flag, so any change to a writer must be matched in its
 * reader.
 */
package gd.com.client.broadway.entity.coupon

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.membership.Names
import gd.com.client.broadway.entity.membership.name
import gd.com.client.broadway.entity.ticketing.purchase.order.ShowingCoupon
import gd.com.client.broadway.extension.calendar
import java.util.Calendar

/**
 * The order of the primary constructor's parameters is the order in which the Parcel constructor
 * below passes its values, so the two lists must stay aligned.
 */
data class Offer(
        @Json(name = "coupon_qty") val couponQty: Int?,
        @Json(name = "coupon_validity_period") val couponValidityPeriod: String?,
        @Json(name = "coupon_validity_type") val couponValidityType: String,
        @Json(name = "created_at") val createdAt: String,
        @Json(name = "created_by") val createdBy: Int,
        @Json(name = "details") val details: OfferDetails?,
        @Json(name = "event_type") val eventType: String,
        @Json(name = "method") val method: String,
        @Json(name = "modified_at") val modifiedAt: String?,
        @Json(name = "names") val names: Names?,
        @Json(name = "nature") val nature: String,
        @Json(name = "offer_id") val offerId: Int,
        @Json(name = "org_id") val orgId: String,
        @Json(name = "promo_id") val promoId: String,
        @Json(name = "recipients") val recipients: Recipients?,
        @Json(name = "redemption_pass") val redemptionPass: String?,
        @Json(name = "redemption_code") val redemptionCode: String?,
        @Json(name = "remark") val remark: String?,
        @Json(name = "status") val status: String,
        @Json(name = "type") val type: String,
        @Json(name = "validity_begin") val validityBegin: String,
        @Json(name = "validity_end") val validityEnd: String?
) : Parcelable, ShowingCoupon {
    /**
     * Both flags are declared in the class body, so equals, hashCode and copy ignore them;
     * writeToParcel does not save them either, so an unparceled Offer starts with both set to
     * false.
     */
    override var isSelected = false
    override var isAccepted: Boolean? = false

    override val name: String?
        get() = names?.name()

    /**
     * When details, conditions or pointsRequired is null, the format argument becomes the string
     * "0"; otherwise it is the Int value, such as 120.
     */
    override fun getSubTitle(context: Context): String {
        return context.getString(R.string.offer_coupon_subtitle, details?.conditions?.pointsRequired ?: "0")
    }

    /**
     * Offers always report false here, whatever their fields hold.
     */
    override val isCoupon get() = false

    /**
     * When validityEnd is null, the current moment is used, so an offer with no end date reads as
     * expiring now.
     */
    override val calendarExpEnd: Calendar
        get() {
            return validityEnd?.calendar() ?: Calendar.getInstance()
        }


    /**
     * Reads as true only when the conditions carry an explicit true; a missing details, conditions
     * or flag gives false.
     */
    override val isNonExclusive: Boolean
        get() = details?.conditions?.nonExclusive ?: false

    override val id: Int? get() = offerId

    /**
     * Reads values in exactly the order writeToParcel writes them. For couponQty, a leading 0
     * means null and no second int is read; a leading 1 is followed by the value, so 3 arrives as
     * 1, 3. Each nested object is read by its own creator after a nonzero flag. Non-null String
     * fields use !!, so a null string at one of those positions throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt().takeIf { it != 0 }?.let { OfferDetails.createFromParcel(parcel) },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { Names.CREATOR.createFromParcel(parcel) },
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().takeIf { it != 0 }?.let { Recipients.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()) {
    }

    /**
     * Each nullable block works because the let lambda ends in writeInt, which returns Unit, a
     * non-null value; the elvis branch therefore writes 0 only when the field itself is null.
     * flags is passed on to every nested writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            couponQty?.let {
                writeInt(1)
                writeInt(couponQty)
            } ?: writeInt(0)
            writeString(couponValidityPeriod)
            writeString(couponValidityType)
            writeString(createdAt)
            writeInt(createdBy)
            details?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeString(eventType)
            writeString(method)
            writeString(modifiedAt)
            names?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeString(nature)
            writeInt(offerId)
            writeString(orgId)
            writeString(promoId)
            recipients?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeString(redemptionPass)
            writeString(redemptionCode)
            writeString(remark)
            writeString(status)
            writeString(type)
            writeString(validityBegin)
            writeString(validityEnd)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Holds the recipient membership list. writeStringList and createStringArrayList carry a null
     * list as null, so no separate presence flag is needed.
     */
    data class Recipients(
            @Json(name = "membership") val membership: List<String>?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.createStringArrayList()) {
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(membership)
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks
         * up when it rebuilds a Recipients from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<Recipients> {
            override fun createFromParcel(parcel: Parcel): Recipients {
                return Recipients(parcel)
            }

            override fun newArray(size: Int): Array<Recipients?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Groups the optional parts of an offer. Each of the five parts is parceled after its own
     * presence flag, in the order conditions, desc, images, tnc, usage.
     */
    data class OfferDetails(
            @Json(name = "conditions") val conditions: Conditions?,
            @Json(name = "desc") val desc: Names?,
            @Json(name = "images") val images: OfferImages?,
            @Json(name = "tnc") val tnc: Names?,
            @Json(name = "usage") val usage: Names?
    ) : Parcelable {
        /**
         * Each readInt reads a presence flag; a nonzero flag makes the next part's creator consume
         * that part's data. A zero flag leaves the part null and reads nothing more for it.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt().takeIf { it != 0 }?.let { Conditions.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { Names.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { OfferImages.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { Names.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { Names.CREATOR.createFromParcel(parcel) }) {
        }

        /**
         * Must stay in step with the Parcel constructor above: same five parts, same order, same
         * 1/0 flags.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                conditions?.let {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                } ?: writeInt(0)
                desc?.let {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                } ?: writeInt(0)
                images?.let {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                } ?: writeInt(0)
                tnc?.let {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                } ?: writeInt(0)
                usage?.let {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                } ?: writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }



        /**
         * Holds image file names. writeString and readString already carry null values, so these
         * two fields need no presence flags.
         */
        data class OfferImages(
                @Json(name = "banner") val banner: String?,
                @Json(name = "thumbnail") val thumbnail: String?
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString()) {
            }

            /**
             * Prefixes banner with a fixed base path; a null banner is interpolated as the text
             * "null". thumbnailFullPath builds its path from thumbnail the same way.
             */
            val bannerFullPath: String
                get() = "https://crm.movie-house.example/crmimages/$banner"
            val thumbnailFullPath: String
                get() = "https://crm.movie-house.example/crmimages/$thumbnail"

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(banner)
                parcel.writeString(thumbnail)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<OfferImages> {
                override fun createFromParcel(parcel: Parcel): OfferImages {
                    return OfferImages(parcel)
                }

                override fun newArray(size: Int): Array<OfferImages?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * Parceling keeps a null pointsRequired as null, because the Parcel constructor always
         * passes an explicit value and never falls back to the default of 0.
         */
        data class Conditions(
                @Json(name = "coupon_per_member") val couponPerMember: Int?,
                @Json(name = "coupon_per_trans") val couponPerTrans: Int?,
                @Json(name = "multi_ticket") val multiTicket: Boolean?,
                @Json(name = "non-exclusive") val nonExclusive: Boolean?,
                @Json(name = "points_eligible") val pointsEligible: Boolean?,
                @Json(name = "points_required") val pointsRequired: Int? = 0
        ) : Parcelable {
            /**
             * Reads six flagged values in declaration order. The three booleans are stored as a
             * flag followed by 1 or 0: true becomes 1, 1; false becomes 1, 0; null is a single 0.
             * A nonzero second int reads back as true.
             */
            constructor(parcel: Parcel) : this(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt()) {
            }

            /**
             * Mirrors the Parcel constructor. A false boolean still writes the flag 1 before its
             * 0, so it stays distinct from null.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.run {
                    couponPerMember?.let {
                        writeInt(1)
                        writeInt(couponPerMember)
                    } ?: writeInt(0)
                    couponPerTrans?.let {
                        writeInt(1)
                        writeInt(couponPerTrans)
                    } ?: writeInt(0)
                    multiTicket?.let {
                        writeInt(1)
                        writeInt(if (multiTicket) 1 else 0)
                    } ?: writeInt(0)
                    nonExclusive?.let {
                        writeInt(1)
                        writeInt(if (nonExclusive) 1 else 0)
                    } ?: writeInt(0)
                    pointsEligible?.let {
                        writeInt(1)
                        writeInt(if (pointsEligible) 1 else 0)
                    } ?: writeInt(0)
                    pointsRequired?.let {
                        writeInt(1)
                        writeInt(pointsRequired)
                    } ?: writeInt(0)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The CREATOR name gives Android the static field it needs to rebuild Conditions from
             * a parcel; OfferDetails and Offer below use the same pattern.
             */
            companion object CREATOR : Parcelable.Creator<Conditions> {
                override fun createFromParcel(parcel: Parcel): Conditions {
                    return Conditions(parcel)
                }

                override fun newArray(size: Int): Array<Conditions?> {
                    return arrayOfNulls(size)
                }
            }

        }

        companion object CREATOR : Parcelable.Creator<OfferDetails> {
            override fun createFromParcel(parcel: Parcel): OfferDetails {
                return OfferDetails(parcel)
            }

            override fun newArray(size: Int): Array<OfferDetails?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Android's parceling code reaches Offer through this CREATOR, which hands each parcel to the
     * secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            return Offer(parcel)
        }

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }
}
