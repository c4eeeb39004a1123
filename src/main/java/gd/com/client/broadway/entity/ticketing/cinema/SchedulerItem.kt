/*
 * Holds one screening's cinema, movie, house, date, time and seat-sale data as a Serializable
 * record.
 */
package gd.com.client.broadway.entity.ticketing.cinema

import gd.com.client.broadway.entity.membership.Names
import java.io.Serializable

/**
 * Names-typed fields carry the display names, and all except movieName may be null.
 */
class SchedulerItem(
        var cinemaId: String,
        var cinemaName: Names?,
        var showTime: String,
        var showDate: String,
        var houseName: Names?,
        var soldPercent: Float,
        val seatIndicatorColor:String?,
        var movieName: Names,
        var isFreeSeating: String?,
        var showId: String?,
        var movieId: String?,
        val movieGroupId: String?,
        val movieGroupName: String?,
        val movieAttr: String?,
        val cinemaSequense : String?,
        val showAttribute: String?
) : Serializable {

    /**
     * True only when soldPercent equals 1f exactly, so 0.99f or 1.2f both give false.
     */
    val isSoldPercentMax: Boolean
        get() = soldPercent == 1f
}
