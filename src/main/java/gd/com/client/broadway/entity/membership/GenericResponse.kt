/*
 * Same success/error envelope, with the error result's second type fixed to Any.
 */
package gd.com.client.broadway.entity.membership

import com.squareup.moshi.Json

data class GenericResponse<out T>(
    @Json(name = "success") val success: ResultObject<T, Any>? = null,
    @Json(name = "error") val error: ResultObject<String, Any>? = null
) {
    val data get() = success?.content
    /**
     * Null whenever error is null.
     */
    val errorData get() = error?.content
}
