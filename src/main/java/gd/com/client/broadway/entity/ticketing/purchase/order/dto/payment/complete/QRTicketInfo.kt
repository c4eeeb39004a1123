/*
 * Describes one QR ticket: a transaction id, its QRCode and a list of SeatInfo. Unlike QRCode and
 * QRCodeInfo, all three properties are declared non-null.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class QRTicketInfo(
    @Json(name = "transaction_id")
    val transactionId: String,
    @Json(name = "qr_info")
    val qrInfo: QRCode,
    @Json(name = "seat_info")
    val seatInfo: List<SeatInfo>
): Serializable {
}
