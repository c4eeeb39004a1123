/*
 * Moshi reads the JSON keys "seats", "spacers" and "wheelchairs" into the three lists of one
 * SeatPlan value.
 */
package gd.com.client.broadway.entity.ticketing.purchase.seatplan.dto

import com.squareup.moshi.Json

data class SeatPlan(
    @Json(name = "seats")
    val seats: List<SeatDTO>,
    @Json(name = "spacers")
    val spacers: List<Spacer>,
    @Json(name = "wheelchairs")
    val wheelchairs: List<Wheelchair>,
)
