/*
 * Mutable tallies of available seats per kind, incremented by getSeat.
 */
package gd.com.client.broadway.entity.ticketing.purchase.seatplan.dto

class AvailableCount(
    var available : Int = 0,
    var availableShaking : Int = 0,
    var availableLove : Int = 0,
    var availableLoveShaking : Int = 0
)
