/*
 * Wraps a web content response that holds either a success payload or an error result object.
 */
package gd.com.client.broadway.entity.membership

import com.squareup.moshi.Json

data class WebContent(
    @Json(name = "success") val success: Success? = null,
    @Json(name = "error") val error: ResultObject<String, Any>? = null
) {

    data class Success(
        @Json(name = "code") val code: Int? = null,
        @Json(name = "content") val content: List<ContentItem?>? = null
    )

    data class ContentItem(
        @Json(name = "content") val content: String? = null,
        @Json(name = "seq") val seq: String? = null
    )

    /**
     * Text of the first content item, or an empty string when success, its list, the first item or
     * that item's text is missing.
     */
    val data: String get() {
        return success?.content?.getOrNull(0)?.content ?: ""
    }
}
