/*
 * Holds the decoded JSON reply for a finished ticket order: show, cinema and movie details, booked
 * seats, fees, totals, status codes and nested QR code data. Moshi maps each snake_case key to its
 * camelCase property, and the isEGiftCard function turns the raw string flag into a Boolean.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds the adapter for this class at compile time. Every property is
 * nullable with no default, so a missing or null key decodes as null instead of throwing.
 */
@JsonClass(generateAdapter = true)
data class PaymentCompleteResponse(
        @Json(name = "category")
    val category: String?,
    @Json(name = "cinema_id")
    val cinemaId: String?,
    @Json(name = "cinema_name_chi")
    val cinemaNameChi: String?,
    @Json(name = "cinema_name_eng")
    val cinemaNameEng: String?,
    @Json(name = "duration")
    val duration: String?,
    @Json(name = "free_seating_flag")
    val freeSeatingFlag: String?,
    @Json(name = "house_id")
    val houseId: String?,
    @Json(name = "house_name")
    val houseName: String?,

    

    @Json(name = "is3D")
    val is3D: String?,
    @Json(name = "is_e_gift_card")
    val isEGiftCard: String?,
    @Json(name = "movie_id")
    val movieId: String?,
    @Json(name = "movie_lang")
    val movieLang: String?,
    @Json(name = "movie_name_chi")
    val movieNameChi: String?,
    @Json(name = "movie_name_eng")
    val movieNameEng: String?,
    @Json(name = "order_id")
    val orderId: String?,
    @Json(name = "photo")
    val photo: String?,
    @Json(name = "resp_code")
    val respCode: String?,
    @Json(name = "seats")
    val seats: List<String?>?,
    @Json(name = "service_fee")
    val serviceFee: String?,
    @Json(name = "show_datetime")
    val showDatetime: String?,


    @Json(name = "show_id")
    val showId: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "subtitle")
    val subtitle: String?,
    @Json(name = "total_amount")
    val totalAmount: String?,
    @Json(name = "qr_code_info")
    val qrCodeInfo: QRCodeInfo?,
        @Json(name = "payment_status")
    val payment_status: String?) {
    // Separate JVM name so it does not clash with the isEGiftCard property getter
    @JvmName("isEGiftCardFlag")
    fun isEGiftCard(): Boolean? {
        // The safe call returns null when the flag is null. The match is exact and case-sensitive,
        // so "Y" gives true, while "y", "N" or an empty string give false.
        return isEGiftCard?.equals("Y")
    }
}
