/*
 * Holds card and payer fields as read from JSON, and decrypt turns them into their decrypted form
 * in place.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import gd.com.client.broadway.extension.decryptCardData

@JsonClass(generateAdapter = true)
data class PayInfo(
    @Json(name = "brandId") var brandId: String?,
    @Json(name = "callId") var callId: String?,
    @Json(name = "cardArt") var cardArt: String?,
    @Json(name = "cardNo") var cardNo: String?,
    @Json(name = "email") var email: String?,
    @Json(name = "cardMth") var cardMth: String?,
    @Json(name = "cardYrs") var cardYrs: String?
) {

    /**
     * Overwrites each non-null field with its decryptCardData result and leaves nulls as they are;
     * this is not idempotent, because a second call would run decryptCardData on the already
     * decrypted values.
     */
    fun decrypt() {
        brandId = brandId?.decryptCardData()
        callId = callId?.decryptCardData()
        cardArt = cardArt?.decryptCardData()
        cardNo = cardNo?.decryptCardData()
        email = email?.decryptCardData()
        cardMth = cardMth?.decryptCardData()
        cardYrs = cardYrs?.decryptCardData()
    }
}
