/*
 * Moshi model for the update dialog: a required title and message, plus an optional button.
 */
package gd.com.client.broadway.entity.common

import com.squareup.moshi.Json

data class VersionDetail(
    @field:Json(name = "title") val title: String,
    @field:Json(name = "message") val message: String,
    @field:Json(name = "button") val button: VersionDetailButton?
)
