/*
 * Moshi-mapped seat record from the seat plan response; every field except twinSeatKind is a
 * non-null string, so getSeats parses row and column to Int itself.
 */
package gd.com.client.broadway.entity.ticketing.purchase.seatplan.dto

import com.squareup.moshi.Json

data class SeatDTO(
    @Json(name = "column")
    val column: String,
    @Json(name = "columnName")
    val columnName: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "isShaking")
    val isShaking: String,
    @Json(name = "purchaseStatus")
    val purchaseStatus: String,
    @Json(name = "row")
    val row: String,
    @Json(name = "rowName")
    val rowName: String,
    @Json(name = "twinSeatKind")
    val twinSeatKind: String?
)
