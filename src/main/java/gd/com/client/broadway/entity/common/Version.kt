/*
 * Moshi model pairing an update kind with an optional dialog description.
 */
package gd.com.client.broadway.entity.common

import com.squareup.moshi.Json

data class Version(
    @field:Json(name = "app_update_kind") val app_update_kind: UpdateKindVersion,
    @field:Json(name = "dialog") val dialog: VersionDetail?
)
