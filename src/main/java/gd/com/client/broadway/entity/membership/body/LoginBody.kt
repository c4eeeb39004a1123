/*
 * JSON body for password login under an organisation ID. Username, msisdn, email, mshp_code and
 * m_id are all nullable, so the caller fills only the identifiers it has. Moshi leaves out null
 * fields unless serializeNulls is set.
 */
package gd.com.client.broadway.entity.membership.body

import com.squareup.moshi.Json
import gd.com.client.broadway.entity.membership.Client

class LoginBody(
        @Json(name = "org_id")
        val orgId: String,
        @Json(name = "username")
        val username: String?,
        @Json(name = "msisdn")
        val msisdn: String?,
        @Json(name = "email")
        val email: String?,
        @Json(name = "mshp_code")
        val mshpCode: String?,
        @Json(name = "pass")
        val pass: String,
        @Json(name = "client")
        var client: Client,
        @Json(name = "m_id")
        val memberId: String?
)
