/*
 * Nested error payload inside BodyError; any field may be null.
 */
package gd.com.client.broadway.entity

data class ErrorResponse(
    val code: Int?,
    val content: String?,
    val data: Any?
)
