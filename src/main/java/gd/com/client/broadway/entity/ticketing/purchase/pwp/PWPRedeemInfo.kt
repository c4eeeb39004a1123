package gd.com.client.broadway.entity.ticketing.purchase.pwp

import com.squareup.moshi.Json

data class PWPRedeemInfo(
    @field:Json(name = "order_id")
    val orderId: String,

    @field:Json(name = "promo_code")
    val promoCode: String?,

    @field:Json(name = "promo_expiry")
    val promoExpiry: String?,

    @field:Json(name = "promo_name")
    val promoName: PWPPromoInfo?,

    @field:Json(name = "promo_image")
    val promoImage: String?,

    @field:Json(name = "promo_desc")
    val promoDesc: PWPPromoInfo?
)
