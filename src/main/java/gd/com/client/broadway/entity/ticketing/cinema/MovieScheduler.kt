/*
 * Holds a movie name with its schedules grouped by movie type, empty by default.
 */
package gd.com.client.broadway.entity.ticketing.cinema

import java.io.Serializable

class MovieScheduler(
    var movieName: String? = "",
    var scheduleGroupByMovieType: List<MovieTypeScheduler> = ArrayList()
) : Serializable
