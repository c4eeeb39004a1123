/*
 * Moshi model of a response: an optional success object holding a numeric code and a
 * MovieTransaction list.
 */
package gd.com.client.broadway.entity.membership

import com.squareup.moshi.Json

data class MovieTransactionHistory(
    @Json(name = "success")
    val success: Success? = null
){
    data class Success(
        @Json(name = "code")
        val code: Int? = null,

        @Json(name = "content")
        val content: List<MovieTransaction>? = null
    )
}
