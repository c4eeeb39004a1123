/*
 * Request body for changing a password, sending the card number, PIN, old password and new
 * password.
 */
package gd.com.client.broadway.entity.gift.body

import com.squareup.moshi.Json

class SetPasswordBody(
    @Json(name = "card_no") var cardNo: String,
    @Json(name = "pin") var pin: String,
    @Json(name = "old_pass") var oldPassword: String,
    @Json(name = "pass") var password: String,
)
