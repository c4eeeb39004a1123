/*
 * Token and its expiry text mapped by Moshi, both nullable and mutable after parsing.
 */
package gd.com.client.broadway.entity.membership

import com.squareup.moshi.Json

class AccessToken
    (
    @Json(name = "token") var token: String? = null,
    @Json(name = "expires_at") var expiresAt: String? = null
) {
}
