/*
 * JSON request body pairing the current password with its replacement.
 */
package gd.com.client.broadway.entity.membership.body

import com.squareup.moshi.Json

class ChangePassword(
        @Json(name = "pass") var pass: String?,
        @Json(name = "new_pass") var new_pass: String?
)
