/*
 * JSON body requesting a coupon claim of the given quantity.
 */
package gd.com.client.broadway.entity.membership.body

import com.squareup.moshi.Json

class ClaimCouponBody(
        @Json(name = "quantity")
        val quantity:Int
)
