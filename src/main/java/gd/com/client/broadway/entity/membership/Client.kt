/*
 * Device id sent together with an optional pnToken, which defaults to null.
 */
package gd.com.client.broadway.entity.membership

import com.squareup.moshi.Json

class Client(
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "pn_token") val pnToken: String? = null
)
