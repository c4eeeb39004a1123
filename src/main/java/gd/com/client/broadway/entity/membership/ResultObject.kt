/*
 * Generic JSON result with an optional code, content and data, each defaulting to null.
 */
package gd.com.client.broadway.entity.membership

import com.squareup.moshi.Json

class ResultObject<out T, out E>(
        @Json(name = "code") val code: Int? = null,
        @Json(name = "content") val content: T? = null,
        @Json(name = "data") val data: E? = null)
