/*
 * Moshi-mapped object with a required "apikey" string and a nullable "sharedSecret".
 */
package gd.com.client.broadway.entity.ticketing.purchase.payment.visa

import com.squareup.moshi.Json

class VisaInitDTO(
    @Json(name = "apikey") val apikey: String,
    @Json(name = "sharedSecret") val sharedSecret: String?
)
