/*
 * Carries a member's email and English and Chinese names, which Moshi maps to snake_case JSON
 * keys.
 */
package gd.com.client.broadway.entity.special.body

import com.squareup.moshi.Json

data class ReserveBody(
   @Json(name = "member_email")
   val memberEmail: String?,
   @Json(name = "member_name_en")
   val memberNameEn: String?,
   @Json(name = "member_name_zh")
   val memberNameZh: String?
)
