/*
 * Pairs a movie-attribute string, empty by default, with a required list of SchedulerItem.
 */
package gd.com.client.broadway.entity.ticketing.cinema

import java.io.Serializable

data class MovieTypeScheduler(
    var movieAttrs: String = "",
    var schedulers: List<SchedulerItem>
) : Serializable
