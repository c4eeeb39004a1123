/*
 * JSON body for signing in with a token, giving the organisation as an OrgId value plus client
 * details.
 */
package gd.com.client.broadway.entity.membership.body

import com.squareup.moshi.Json
import gd.com.client.broadway.entity.membership.Client
import gd.com.client.broadway.entity.membership.enums.OrgId

class FBLoginBody(
        @Json(name = "org_id")
        val orgId: OrgId,
        @Json(name = "token")
        val token: String,
        @Json(name = "client")
        var client: Client
)
