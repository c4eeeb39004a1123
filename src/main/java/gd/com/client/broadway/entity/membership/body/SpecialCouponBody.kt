/*
 * JSON body redeeming coupons by integer ID with a redemption pass. Channel defaults to APP, and
 * cinema and amount default to null.
 */
package gd.com.client.broadway.entity.membership.body

import com.squareup.moshi.Json

class SpecialCouponBody(
        @Json(name = "coupons") val coupons: List<Int>,
        @Json(name = "channel")
        val channel: String = "APP",
        @Json(name = "redemption_pass")
        val redemptionPass: String,
        @Json(name = "cinema") val cinema: String?=null,
        @Json(name = "amount") val amount: String?=null
)
