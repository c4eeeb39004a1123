/*
 * Holds a key and its expiry string, read from JSON by Moshi.
 */
package gd.com.client.broadway.entity.membership

import com.squareup.moshi.Json

class VerifyIds(
    @Json(name = "key")
    val key: String,
    @Json(name = "expires_at")
    val expiresAt: String
)
