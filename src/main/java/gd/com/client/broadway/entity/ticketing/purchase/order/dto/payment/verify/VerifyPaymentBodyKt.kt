/*
 * Reports whether every seat has a ticket type; an empty set yields true.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify

fun Set<OrderSeat>.isTicketTypeAllSelected(): Boolean {
    this.forEach {
        if (it.ticketType == null) {
            return false
        }
    }
    return true
}
