/*
 * Request body carrying only the card number for a status lookup.
 */
package gd.com.client.broadway.entity.gift.body

import com.squareup.moshi.Json

class CheckStatusBody(
    @Json(name = "card_no") var cardNo: String
)
