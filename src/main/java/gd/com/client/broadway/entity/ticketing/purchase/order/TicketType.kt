/*
 * Describes one ticket option for a seat, including its integer price, lprice and service charge
 * amounts.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order

data class TicketType(
        val seatId: Int,
        val seatName: String,
        val description: String,
        val ticketType: String,
        val price: Int,
        val lprice: Int,
        val serviceCharge: Int
)
