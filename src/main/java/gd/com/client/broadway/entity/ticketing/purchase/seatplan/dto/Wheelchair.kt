/*
 * Moshi model for a wheelchair place in a seat plan: each field is a string read from the
 * same-named JSON key, and only twinSeatKind may be null.
 */
package gd.com.client.broadway.entity.ticketing.purchase.seatplan.dto

import com.squareup.moshi.Json

data class Wheelchair(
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
