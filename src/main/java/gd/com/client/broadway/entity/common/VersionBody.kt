/*
 * Carries app_version and app_version_code, both as strings, in mutable properties.
 */
package gd.com.client.broadway.entity.common

import com.squareup.moshi.Json

class VersionBody(
    @Json(name = "app_version") var app_version: String,
    @Json(name = "app_version_code") var app_version_code: String
)
