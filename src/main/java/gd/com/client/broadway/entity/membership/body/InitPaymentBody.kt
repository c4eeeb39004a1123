/*
 * JSON body giving a payment action and the channel it uses.
 */
package gd.com.client.broadway.entity.membership.body

import com.squareup.moshi.Json

class InitPaymentBody(
        @Json(name = "action")
        var action: String,
        @Json(name = "channel")
        var channel: String
)
