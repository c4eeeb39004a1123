/*
 * Fetches a cinema's schedule from TicketingRepository and reshapes the flat ScheduleDTO list into
 * a date-sorted map of nested groups. Each day's shows are grouped by moviegroupName, then by
 * movie name, then by movieGroupName, and each innermost group becomes a MovieTypeScheduler whose
 * shows are sorted by time. The result pairs that map with an error message, and at most one of
 * the two is non-null.
 */
package gd.com.client.broadway.model.interactor.cinema

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.ticketing.cinema.MovieScheduler
import gd.com.client.broadway.entity.ticketing.cinema.MovieTypeScheduler
import gd.com.client.broadway.entity.ticketing.cinema.ScheduleGroup
import gd.com.client.broadway.entity.ticketing.special.date.DateItem
import gd.com.client.broadway.entity.ticketing.special.dto.ScheduleDTO
import gd.com.client.broadway.entity.ticketing.special.dto.getMovieName
import gd.com.client.broadway.entity.ticketing.special.dto.toDateItem
import gd.com.client.broadway.entity.ticketing.special.dto.toSchedulerItem
import gd.com.client.broadway.extension.toTimeHHmm
import gd.com.client.broadway.model.repository.TicketingRepository
import java.util.Calendar
import java.util.SortedMap

class CinemaByDateInteractor(
    private val ticketingRepository: TicketingRepository
) {

    /**
     * movieAttr defaults to "all" and is passed to the repository unchanged.
     */
    suspend fun getCinemaSchedule(
        cinemaId: String,
        movieAttr: String = "all"
    ): Pair<SortedMap<DateItem, List<ScheduleGroup>>?, String?> {
        return when (val responsePair =
            ticketingRepository.getCinemaSchedule(cinemaId, movieAttr)) {
            is Result.Success -> {
                val response = responsePair.data
                // A null success block and a non-200 code both take the error branch.
                if (response.success?.code == 200) {
                    val data: List<ScheduleDTO>? = response.data
                    // Taken once, so every DTO is turned into a DateItem against the same
                    // reference time.
                    val today = Calendar.getInstance()
                    // Keys are ordered by DateItem's own comparison, so iteration and the returned
                    // map run in date order.
                    val rs = sortedMapOf<DateItem, List<ScheduleGroup>>()
                    if (!data.isNullOrEmpty()) {
                        // Group theo dateItem
                        val dateGroups: SortedMap<DateItem, List<ScheduleDTO>> =
                            data.groupBy { dto ->
                                dto.toDateItem(today)
                            }.toSortedMap()

                        // Duyệt từng ngày
                        for ((date, daySchedules) in dateGroups) {
                            // Group theo moviegroupName
                            val groups = daySchedules.groupBy { it.moviegroupName }
                                .map { (groupName, groupSchedules) ->

                                    // Group theo movie
                                    val movies = groupSchedules.groupBy { dto ->
                                        dto.getMovieName() ?: dto.movieGroupName ?: ""
                                    }.map { (movieName, movieSchedules) ->

                                        // Group theo movieGroupName
                                        val typeSchedulers = movieSchedules.groupBy { it.movieGroupName }
                                            .map { (_, typeScheds) ->
                                                MovieTypeScheduler(
                                                    movieAttrs = typeScheds.map { it.movieType }.distinct().joinToString(),
                                                    schedulers = typeScheds.map { it.toSchedulerItem() }
                                                        .sortedBy { it.showTime.toTimeHHmm() }
                                                )
                                            }

                                        // Movie names fall back from getMovieName() to
                                        // movieGroupName to "", so shows with neither name share
                                        // one entry under the empty name.
                                        MovieScheduler(
                                            movieName = movieName,
                                            scheduleGroupByMovieType = typeSchedulers
                                        )
                                    }

                                    // Group and movie order follow the first appearance in the
                                    // day's list, because groupBy keeps insertion order.
                                    ScheduleGroup(
                                        groupName = groupName,
                                        movieSchedulers = movies
                                    )
                                }

                            // Each date key comes from dateGroups, so no day is written twice.
                            rs[date] = groups
                        }
                    }
                    // Empty or null data still yields an empty map rather than null, which keeps a
                    // successful call distinct from an error.
                    Pair(rs, null)
                } else {
                    // The message may itself be null, giving two nulls when the server sends no
                    // error content.
                    Pair(null, response.error?.content)
                }
            }

            is Result.Failure -> {
                // Transport or parsing failures surface as the exception's message.
                Pair(null, responsePair.error.message)
            }

            else -> {
                // Any other Result kind gives two nulls, which callers cannot tell apart from an
                // error without a message.
                Pair(null, null)
            }
        }
    }
}
