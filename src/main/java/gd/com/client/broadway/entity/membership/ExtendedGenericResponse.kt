/*
 * Moshi maps the success and error keys into two optional results, and data reads the success
 * content.
 */
package gd.com.client.broadway.entity.membership

import com.squareup.moshi.Json

class ExtendedGenericResponse<out T, out E>(
    @Json(name = "success") val success: ResultObject<T, Any>? = null,
    @Json(name = "error") val error: ResultObject<String, E>? = null
) {
    val data get() = success?.content
}
