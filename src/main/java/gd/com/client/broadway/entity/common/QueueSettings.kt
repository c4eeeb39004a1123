/*
 * Moshi model holding an enabled flag and an optional room_id.
 */
package gd.com.client.broadway.entity.common

import com.squareup.moshi.Json

data class QueueSettings(
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "room_id") val room_id: String?
)
