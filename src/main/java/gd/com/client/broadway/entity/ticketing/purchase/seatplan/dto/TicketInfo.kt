package gd.com.client.broadway.entity.ticketing.purchase.seatplan.dto

import com.squareup.moshi.Json

/**
 * 티켓 타입 정보
 */
data class TicketInfo(
    @Json(name = "lprice")
    val lprice: String,

    @Json(name = "price")
    val price: String,

    @Json(name = "ticket_name")
    val ticketName: String
)
