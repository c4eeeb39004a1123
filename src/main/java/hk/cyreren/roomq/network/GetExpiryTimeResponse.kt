/*
 * Expiry reply; deadline is nullable, so a missing value arrives as null.
 */
package hk.cyreren.roomq.network

internal data class GetExpiryTimeResponse(val deadline: Long?)
