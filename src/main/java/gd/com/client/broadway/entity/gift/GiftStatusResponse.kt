/*
 * Gift-card status reply parsed by Moshi, whose status text becomes a GiftStatus constant.
 */
package gd.com.client.broadway.entity.gift

import com.squareup.moshi.Json

data class GiftStatusResponse(
    @Json(name = "gift_card_no") val giftCardNo: String?,
    @Json(name = "status") val status: GiftStatus?
)
