/*
 * JSON object holding nullable "en" and "zh" promotion names.
 */
package gd.com.client.broadway.entity.ticketing.purchase.pwp

import com.squareup.moshi.Json

data class PWPPromoInfo(
    @Json(name = "en") val promoEnName: String?,
    @Json(name = "zh") val promoZhName: String?
)
