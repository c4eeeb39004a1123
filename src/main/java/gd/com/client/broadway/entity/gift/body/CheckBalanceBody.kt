/*
 * Request body that sends a card number and password to check a balance.
 */
package gd.com.client.broadway.entity.gift.body

import com.squareup.moshi.Json

class CheckBalanceBody(
    @Json(name = "card_no") var cardNo: String,
    @Json(name = "pass") var password: String
)
