/*
 * JSON body for updating a member, where profile and survey may be null but client details must be
 * given.
 */
package gd.com.client.broadway.entity.membership.body

import com.squareup.moshi.Json
import gd.com.client.broadway.entity.membership.Client
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.Survey

class UpdateMemberBody(
        @Json(name = "profile") var profile: Profile?,
        @Json(name = "survey") var survey: Survey?,
        @Json(name = "client") var client: Client
)
