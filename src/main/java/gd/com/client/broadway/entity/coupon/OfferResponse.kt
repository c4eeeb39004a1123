/*
 * Moshi-mapped list of Offer items with the offset, size and total sent alongside.
 */
package gd.com.client.broadway.entity.coupon

import com.squareup.moshi.Json

data class OfferResponse(
        @Json(name = "data") val data: List<Offer>,
        @Json(name = "offset") val offset: Int,
        @Json(name = "size") val size: Int,
        @Json(name = "total") val total: Int
)
