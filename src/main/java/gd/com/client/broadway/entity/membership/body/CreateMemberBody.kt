/*
 * JSON body for creating a member under an organisation ID. Credentials and client are required,
 * while key, profile and survey may be null. Moshi writes each property under the key named in its
 * Json annotation, so orgId goes out as org_id.
 */
package gd.com.client.broadway.entity.membership.body

import com.squareup.moshi.Json
import gd.com.client.broadway.entity.membership.Client
import gd.com.client.broadway.entity.membership.Credential
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.Survey

class CreateMemberBody(
        @Json(name = "org_id") var orgId: String,
        @Json(name = "key") var key: String?,
        @Json(name = "profile") var profile: Profile?,
        @Json(name = "credentials") var credentials: Credential,
        @Json(name = "survey") var survey: Survey?,
        @Json(name = "client") var client: Client
)
