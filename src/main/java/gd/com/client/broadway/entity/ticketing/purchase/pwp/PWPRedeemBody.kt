/*
 * Same shape as the internal PWPPointRedemptionBody but public: string "amt" and "pts".
 */
package gd.com.client.broadway.entity.ticketing.purchase.pwp

import com.squareup.moshi.Json

data class PWPRedeemBody (
    @Json(name = "amt") val amount: String,
    @Json(name = "pts") val points: String
)
