/*
 * A single shared RuntimeException instance with a fixed message; each throw reuses the same
 * object.
 */
package hk.cyreren.roomq.model

object AuthenticationError : RuntimeException("Exception")
