/*
 * Holds redeem details that Moshi reads from snake_case JSON keys. Only orderId is non-null, so
 * every promo field may be null.
 */
package gd.com.client.broadway.entity.ticketing.purchase.pwp

import com.squareup.moshi.Json

data class PWPRedeemInfo(
    @Json(name = "order_id")
    val orderId: String,

    @Json(name = "promo_code")
    val promoCode: String?,

    @Json(name = "promo_expiry")
    val promoExpiry: String?,

    @Json(name = "promo_name")
    val promoName: PWPPromoInfo?,

    @Json(name = "promo_image")
    val promoImage: String?,

    @Json(name = "promo_desc")
    val promoDesc: PWPPromoInfo?
)
