/*
 * Reservation and purchase states.
 */
package gd.com.client.broadway.entity.special

enum class Status {
    RESERVE,
    RESERVED,
    PURCHASE_MOVIE,
    PURCHASE_PROGRAM,
    NONE
}

/**
 * Gives 1 only for RESERVED, and 0 for every other state.
 */
fun Status.isReserved() = if(this == Status.RESERVED) 1 else 0
