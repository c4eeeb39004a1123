package gd.com.client.broadway.entity.ticketing.purchase.seatplan.dto

import com.squareup.moshi.Json
import gd.com.client.broadway.entity.ticketing.purchase.common.SeatStatusColor

/**
 * is_non_consecutive is required by Moshi; seatStatusColor may be absent.
 */
data class SeatInfoDTO(
    @Json(name = "seatPlan")
    val seatPlan: SeatPlan,
    @Json(name = "showInfo")
    val showInfo: ShowInfo,
    @Json(name = "ticketInfo")
    val ticketInfo: List<TicketInfo>,
    @Json(name = "offerInfo")
    val offerInfo: List<String>,
    @Json(name = "is_non_consecutive")
    val is_non_consecutive: Boolean,
    @Json(name = "seatStatusColor")
    val seatStatusColor: SeatStatusColor?
)
