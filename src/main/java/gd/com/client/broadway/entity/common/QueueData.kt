/*
 * Moshi model whose only field maps the JSON key queue_settings.
 */
package gd.com.client.broadway.entity.common

import com.squareup.moshi.Json

data class QueueData(
    @Json(name = "queue_settings") val queueSettings: QueueSettings
)
