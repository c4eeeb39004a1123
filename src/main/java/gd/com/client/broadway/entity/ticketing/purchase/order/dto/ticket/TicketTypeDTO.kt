/*
 * Moshi model of one ticket type as the server sends it, with snake_case keys mapped to camelCase
 * properties.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.ticket

import com.squareup.moshi.Json

/**
 * serviceCharge is the only nullable field, so a missing or null charge parses; any other missing
 * key fails.
 */
data class TicketTypeDTO(
    @Json(name = "lprice") val lprice: Int,
    @Json(name = "payment_type_id") val paymentTypeId: String,
    @Json(name = "price") val price: Int,
    @Json(name = "seat_id") val seatId: Int,
    @Json(name = "seat_name") val seatName: String,
    @Json(name = "service_charge") val serviceCharge: Int?,
    @Json(name = "ticket_desc") val ticketDesc: String,
    @Json(name = "ticket_price_desc") val ticketPriceDesc: String,
    @Json(name = "ticket_type") val ticketType: String
)
