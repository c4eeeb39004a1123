/*
 * Records whether entry came directly, from the room, or after an error.
 */
package hk.cyreren.roomq.model

internal enum class EnqueueSource {
    DIRECTLY,
    FROM_ROOM,
    ERROR
}
