/*
 * Moshi request body; each Kotlin property is sent under its snake_case JSON key, and only the org
 * id may not be null.
 */
package gd.com.client.broadway.entity.membership.body

import com.squareup.moshi.Json
import gd.com.client.broadway.entity.membership.Client

/**
 * Channel defaults to APP and email activation to EmailActivation("BW") unless the caller passes
 * others.
 */
class VerifyIdsBody(@Json(name = "org_id") var orgId: String,
                    @Json(name = "username") var userName: String?,
                    @Json(name = "msisdn") var msisdn: String?,
                    @Json(name = "email") var email: String?,
                    @Json(name = "client") var client: Client?,
                    @Json(name = "channel") var channel: String = "APP",
                    @Json(name = "email_activation") var emailActivation: EmailActivation = EmailActivation("BW"))
