/*
 * Holds a gift-card balance reply parsed by Moshi, and converts its raw string card number and
 * amount into usable values.
 */
package gd.com.client.broadway.entity.gift

import com.squareup.moshi.Json
import gd.com.client.broadway.extension.decryptCardData

data class Balance(
    @Json(name = "expiry_date") val expiryDate: String?,
    @Json(name = "gift_card_no") val giftCardNo: String?,
    @Json(name = "remain_amount") val remainAmount: String?,
    @Json(name = "status") val status: String?
){
    fun getCardNo(): String? {
        return giftCardNo?.decryptCardData()
    }

    fun amount(): Int {
        // A null remain_amount yields 0, while "150" yields 150.
        return remainAmount?.toInt() ?: 0
    }
}
