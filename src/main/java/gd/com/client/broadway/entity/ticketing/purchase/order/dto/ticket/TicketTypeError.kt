/*
 * Moshi model with optional coupon ID and promo code lists, both null by default.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.ticket

import com.squareup.moshi.Json

data class TicketTypeError(
    @Json(name = "coupons") val coupons: List<Int>? = null,
    @Json(name = "promocode") val promocodes: List<String>? = null
)
