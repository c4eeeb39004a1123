/*
 * One payment option as decoded by Moshi; every field is non-null, and each JSON name matches its
 * property except notice_title, which maps to noticeTitle.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.type

import com.squareup.moshi.Json

data class PaymentTypeDTO(
    @Json(name = "code") val code: String,
    @Json(name = "description") val description: String,
    @Json(name = "id") val id: String,
    @Json(name = "notice") val notice: String,
    @Json(name = "notice_title") val noticeTitle: String,
    @Json(name = "seq") val seq: Int
)
