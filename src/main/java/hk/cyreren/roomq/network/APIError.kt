/*
 * Holds an error code and message as two non-null strings.
 */
package hk.cyreren.roomq.network

data class APIError(val code: String, val message: String)
