/*
 * One seat line of an order for Moshi. Only seatName, ticketType and fnbItems are constructor
 * properties; the prices, seat id and description are set after construction.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import gd.com.client.broadway.entity.ticketing.purchase.meal.Meal

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OrderSeat(
    @Json(name = "seatName") var seatName: String?,
    @Json(name = "ticketType") var ticketType: String? = null,
    @Json(name = "fnbItems") var fnbItems: List<Meal>? = null
) : Serializable {
    /**
     * Body properties are left out of the data class equals, hashCode, toString and copy, so seats
     * that differ only in price compare equal.
     */
    var description: String? = null
    var lprice = 0
    var price = 0
    var seatId: String? = null
    var serviceCharge = 0
}
