/*
 * Has the same shape as OrderIdDTO, but binds the JSON key orderId with a lowercase d.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.hold

import com.squareup.moshi.Json

data class OrderIdDTOlc(@Json(name = "orderId") val orderId: String)
