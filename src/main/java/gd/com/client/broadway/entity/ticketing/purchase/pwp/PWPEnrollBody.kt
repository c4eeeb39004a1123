/*
 * JSON object with "cardNum" and "phoneNum" strings, both nullable.
 */
package gd.com.client.broadway.entity.ticketing.purchase.pwp

import com.squareup.moshi.Json

data class PWPEnrollBody(
    @Json(name = "cardNum") val cardNum: String?,
    @Json(name = "phoneNum") val phoneNum: String?
)
