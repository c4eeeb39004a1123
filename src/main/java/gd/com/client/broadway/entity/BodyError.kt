/*
 * Error body fields from failed responses; missing fields keep their defaults.
 */
package gd.com.client.broadway.entity

class BodyError(
    val status: Int = 0,
    val code: Int = 0,
    val msg: String = "",
    val reason: String = "",
    val error: ErrorResponse? = null
)
