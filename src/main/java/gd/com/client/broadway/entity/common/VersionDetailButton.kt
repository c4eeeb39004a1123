package gd.com.client.broadway.entity.common

import com.squareup.moshi.Json

/**
 * Button labels of the update dialog; either may be absent.
 */
data class VersionDetailButton(
    @field:Json(name = "positive") val positive: String?,
    @field:Json(name = "negative") val negative: String?
)
