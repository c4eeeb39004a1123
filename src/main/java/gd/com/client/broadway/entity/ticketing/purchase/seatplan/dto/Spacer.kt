package gd.com.client.broadway.entity.ticketing.purchase.seatplan.dto

import com.squareup.moshi.Json

/**
 * 좌석 배치도의 빈 공간
 */
data class Spacer(
    @Json(name = "column")
    val column: String,

    @Json(name = "columnName")
    val columnName: String,

    @Json(name = "row")
    val row: String,

    @Json(name = "rowName")
    val rowName: String
)
