/*
 * Converts the ticket type response into the TicketType entity used by the order flow.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.ticket

import gd.com.client.broadway.entity.ticketing.purchase.order.TicketType

fun TicketTypeDTO.toTicketType(): TicketType {
    // ticketDesc and paymentTypeId are dropped, description comes from ticketPriceDesc, and a null
    // service charge becomes 0.
    return TicketType(
        seatId = seatId,
        seatName = seatName,
        description = ticketPriceDesc,
        ticketType = ticketType,
        price = price,
        lprice = lprice,
        serviceCharge = serviceCharge ?: 0
    )
}
