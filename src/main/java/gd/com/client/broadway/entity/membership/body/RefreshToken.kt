/*
 * JSON body for a token refresh, carrying only the client details.
 */
package gd.com.client.broadway.entity.membership.body

import com.squareup.moshi.Json
import gd.com.client.broadway.entity.membership.Client

class RefreshToken(
        @Json(name = "client") var client: Client
)
