/*
 * Room status as backend and state strings, compared by value as a data class.
 */
package hk.cyreren.roomq.network

data class RoomStatus(val backend: String, val state: String)
