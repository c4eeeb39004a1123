/*
 * Holds the "concession" and "normal" QR ticket details as concessionTicket and adultTicket; its
 * adapter leaves either null when the key is absent.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class QRCodeInfo(
    @Json(name = "concession")
    val concessionTicket: QRTicketInfo?,
    @Json(name = "normal")
    val adultTicket: QRTicketInfo?
): Serializable {
}
