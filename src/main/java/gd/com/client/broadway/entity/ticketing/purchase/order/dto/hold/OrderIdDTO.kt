/*
 * Reads an order id from JSON whose key is spelled orderID.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.hold

import com.squareup.moshi.Json

data class OrderIdDTO(@Json(name = "orderID") val orderId: String)
