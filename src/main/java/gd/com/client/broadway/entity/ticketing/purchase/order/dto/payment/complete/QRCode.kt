/*
 * Holds the "string" and "image" values of a QR code, both nullable; Serializable like the
 * QRTicketInfo containing it.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class QRCode(
    @Json(name = "string")
    val qrCode: String?,
    @Json(name = "image")
    val qrImage: String?
): Serializable {
}
