package gd.com.client.broadway.entity.ticketing.purchase.pwp

import com.squareup.moshi.Json

data class PWPPromoInfo(
    @field:Json(name = "en") val promoEnName: String?,
    @field:Json(name = "zh") val promoZhName: String?
)
