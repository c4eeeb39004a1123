/*
 * Holds a JSON-parsed list of coupons with its offset, size and total, each nullable.
 */
package gd.com.client.broadway.entity.coupon

import com.squareup.moshi.Json

data class CouponResponse(
    @Json(name = "data")
    val data: List<Coupon>?,
    @Json(name = "offset")
    val offset: Int?,
    @Json(name = "size")
    val size: Int?,
    @Json(name = "total")
    val total: Int?
)
