/*
 * Holds one seat's identifiers, ticket-type code and names, and price, all as non-null strings,
 * and can also be passed through Java serialization.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SeatInfo(
    @Json(name = "seat_id") val seatId: String,
    @Json(name = "seat_name") val seatName: String,
    @Json(name = "ticket_id") val ticketId: String,
    @Json(name = "tt_code") val ticketTypeCode: String,
    @Json(name = "tt_ename") val ticketTypeEName: String,
    @Json(name = "tt_cname") val ticketTypeCName: String,
    @Json(name = "price") val ticketPrice: String
) : Serializable
