/*
 * JSON body naming a plan by numeric ID with a string amount.
 */
package gd.com.client.broadway.entity.membership.body

import com.squareup.moshi.Json

class CheckoutPayment(
        @Json(name = "planID") var planID: Int,
        @Json(name = "amount") var amount: String?
)
