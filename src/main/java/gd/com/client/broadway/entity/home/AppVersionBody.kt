/*
 * App version request body whose default strings apply unless callers pass other values.
 */
package gd.com.client.broadway.entity.home

import com.squareup.moshi.Json

data class AppVersionBody(
    @Json(name = "app_version") val appVersion: String = "2.48",
    @Json(name = "app_version_code") val appVersionCode: String = "127"
)
