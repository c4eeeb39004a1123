/*
 * JSON object with a single required "otp" string field.
 */
package gd.com.client.broadway.entity.ticketing.purchase.pwp

import com.squareup.moshi.Json

data class PWPActivateTokenBody(
    @Json(name = "otp") val otp: String
)
