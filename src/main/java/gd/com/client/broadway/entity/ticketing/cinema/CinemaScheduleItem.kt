/*
 * Groups one cinema's schedulers for a movie type; showSchedule defaults to true and
 * schedulersList to an empty list.
 */
package gd.com.client.broadway.entity.ticketing.cinema

import gd.com.client.broadway.entity.membership.Names
import java.io.Serializable

data class CinemaScheduleItem(
        var cinemaId: String,
        var cinemaName: Names?,
        var movieType: String,
        var showSchedule: Boolean=true,
        var schedulersList: ArrayList<SchedulerItem>  = arrayListOf(),
        var cinemaSequense: String?

) : Serializable
