/*
 * Holds one attribute record parsed by Moshi, each field a required string under its JSON key.
 */
package gd.com.client.broadway.entity.ticketing.common.dto

import com.squareup.moshi.Json

data class AttributeDTO(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "seq") val seq: String,
    @Json(name = "img") val img: String,
)
