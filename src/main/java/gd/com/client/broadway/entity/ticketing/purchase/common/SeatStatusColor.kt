/*
 * Serializable wrapper for the colour string Moshi reads from the JSON key "reserved".
 */
package gd.com.client.broadway.entity.ticketing.purchase.common

import com.squareup.moshi.Json

import java.io.Serializable

data class SeatStatusColor(
    @Json(name = "reserved")
    val reserved: String?
) : Serializable
