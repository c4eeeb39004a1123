/*
 * Expiry lookup outcome: a Long deadline, expired, no stored token, or a thrown error.
 */
package hk.cyreren.roomq.model

sealed class GetExpiryTimeResult {
    class Success(val deadline: Long) : GetExpiryTimeResult()
    object Expired : GetExpiryTimeResult()
    object NoToken : GetExpiryTimeResult()
    class Error(val error: Throwable) : GetExpiryTimeResult()
}
