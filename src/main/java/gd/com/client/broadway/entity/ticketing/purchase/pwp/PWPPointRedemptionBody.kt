/*
 * Module-internal JSON body that carries "amt" and "pts" as strings, not as numbers.
 */
package gd.com.client.broadway.entity.ticketing.purchase.pwp

import com.squareup.moshi.Json

internal data class PWPPointRedemptionBody(
    @Json(name = "amt") val amount: String,
    @Json(name = "pts") val points: String
)
