/*
 * Models a coupon parsed from JSON by Moshi and made Parcelable so it can be passed between
 * Android components. It implements ShowingCoupon by computing each interface property from the
 * nullable JSON fields every time it is read, so absent data yields defaults instead of errors.
 */
package gd.com.client.broadway.entity.coupon

import android.content.Context
import android.os.Parcelable
import com.squareup.moshi.Json
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.membership.Names
import gd.com.client.broadway.entity.membership.name
import gd.com.client.broadway.entity.ticketing.purchase.order.ShowingCoupon
import gd.com.client.broadway.extension.dateIsoToCalendar
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Calendar

@Parcelize
data class Coupon(
    @Json(name = "coupon_id")
    val couponId: Int?,
    @Json(name = "details")
    val details: Details?,
    @Json(name = "expires_at")
    val expiresAt: String?,
    @Json(name = "issued_at")
    val issuedAt: String?,
    @Json(name = "m_id")
    val mId: Int?,
    @Json(name = "names")
    val names: Names?,
    @Json(name = "offer_id")
    val offerId: Int?,
    @Json(name = "org_id")
    val orgId: String?,
    @Json(name = "promo_id")
    val promoId: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "nature")
    val nature: Nature?
): Parcelable,
    ShowingCoupon {

    /**
     * Null when names is null; otherwise whatever the name() extension picks from Names.
     */
    override val name: String?
        get()  = names?.let { it.name() }

    override fun getSubTitle(context: Context): String =
        context.getString(R.string.owned_coupon_subtitle)

    // Falls back to the current time when the expiry is missing or unparsable
    override val calendarExpEnd: Calendar
        get() = expiresAt?.dateIsoToCalendar() ?: Calendar.getInstance()

    /**
     * False when details or its conditions are absent.
     */
    override val isNonExclusive: Boolean
        get() = details?.conditions?.nonExclusive ?: false

    override val id: Int?
        get() = couponId

    /**
     * Left out of the parcel, so a copy rebuilt from a parcel starts unselected.
     */
    @IgnoredOnParcel
    override var isSelected: Boolean = false

    /**
     * Also left out of the parcel; assigning null reads back as true, so the getter never returns
     * null.
     */
    @IgnoredOnParcel
    override var isAccepted: Boolean? = true
    get() = field ?: true

    override val isCoupon: Boolean
        get() = true
}
