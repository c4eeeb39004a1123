/*
 * Turns repository results for a movie into date-keyed, cinema-grouped showtime lists, and looks
 * up a single movie record. Both methods call TicketingRepository and map its result the same way:
 * Success with code 200 yields data, any other code yields the response's error content, Failure
 * yields its error message, and any other result yields all nulls. The schedule path filters rows
 * by movie type, buckets them by calendar day in a map ordered by DateItem, groups each day's rows
 * by cinema name, then sorts each cinema's showtimes.
 */
package gd.com.client.broadway.model.interactor.movie.schedule

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.special.SpecialType
import gd.com.client.broadway.entity.ticketing.cinema.CinemaScheduleItem
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.common.MovieType
import gd.com.client.broadway.entity.ticketing.common.TicketingMovieTypes
import gd.com.client.broadway.entity.ticketing.common.dto.toMovie
import gd.com.client.broadway.entity.ticketing.special.date.DateItem
import gd.com.client.broadway.entity.ticketing.special.dto.toSchedulerItem
import gd.com.client.broadway.extension.getDateFromString
import gd.com.client.broadway.extension.toTimeHHmm
import gd.com.client.broadway.model.repository.TicketingRepository
import java.util.ArrayList
import java.util.Calendar

class ScheduleInteractor(
    private val ticketingRepository: TicketingRepository,
) {

    /**
     * The first two Triple parts line up by index, because both are read from the same sorted map,
     * so dates[i] belongs to schedule[i].
     */
    suspend fun getScheduleShowingItems(
        movieId: String,
        attr: MovieType?
    ): Triple<List<DateItem>?, List<List<CinemaScheduleItem>>?, String?> {
        return when (val result = ticketingRepository.getMovieSchedule(movieId)) {
            is Result.Success -> {
                val response = result.data

                if (response.success?.code == 200) {
                    // Shows grouped by date, then by cinema name within each date
                    val sortedSchedule = sortedMapOf<DateItem, ArrayList<CinemaScheduleItem>>()
                    // One Calendar is reused for every row, and only year, month and day are read
                    // from it, so all shows on the same day share one key. Month is Calendar's
                    // zero-based value.
                    val calendar = Calendar.getInstance()
                    response.data?.filter {
                        // A null attr keeps every row, since contains on an empty string is always
                        // true; otherwise the match ignores case.
                        if (attr?.id == SpecialType.ALL.value) true else it.movieType.contains(
                            attr?.filmType ?: "",
                            true
                        )
                    }?.forEach {
                        // Rows whose showDate cannot be parsed are dropped silently.
                        val date = it.showDate.getDateFromString() ?: return@forEach
                        calendar.time = date
                        val dateItem = DateItem(
                            year = calendar[Calendar.YEAR],
                            month = calendar[Calendar.MONTH],
                            day = calendar[Calendar.DAY_OF_MONTH]
                        )

                        val listCinemas = sortedSchedule[dateItem]
                        // The first row for a date starts that date's list with a single cinema.
                        if (listCinemas == null) {
                            val cinema = CinemaScheduleItem(
                                cinemaId = it.cinema_id,
                                cinemaName = it.cinName,
                                movieType = it.movieType,
                                cinemaSequense = it.cin_seq
                            )
                            cinema.schedulersList.add(it.toSchedulerItem())
                            sortedSchedule[dateItem] = arrayListOf(cinema)
                        } else {
                            // Cinemas are matched by name, not by cinemaId, so two ids sharing a
                            // name merge into one entry.
                            val cinema = listCinemas.firstOrNull { d ->
                                d.cinemaName == it.cinName
                            }
                            // Types are appended without removing repeats, so two 2D rows at one
                            // cinema give "2D,2D".
                            if (cinema != null) {
                                // Same cinema on the same date: merge movie types and showtimes
                                cinema.movieType = cinema.movieType + "," + it.movieType
                                cinema.schedulersList.add(it.toSchedulerItem())
                            } else {
                                listCinemas.add(
                                    CinemaScheduleItem(
                                        cinemaId = it.cinema_id,
                                        cinemaName = it.cinName,
                                        movieType = it.movieType,
                                        schedulersList = arrayListOf(it.toSchedulerItem()),
                                        cinemaSequense = it.cin_seq
                                    )
                                )

                            }
                        }
                    }
                    // Copies the map values in key order, which keeps the outer list aligned with
                    // the dates list.
                    val scheduleItems = arrayListOf<List<CinemaScheduleItem>>().apply {
                        sortedSchedule.values.forEach {
                            this.add(it)
                        }
                    }
                    scheduleItems.forEach { list ->
                        list.forEach { item ->
                            if (item.schedulersList.size > 1) {
                                // Sorts in place by the parsed HH:mm time rather than by the raw
                                // string; lists with a single entry are left as they are.
                                item.schedulersList.sortBy { it.showTime.toTimeHHmm() }
                            }
                        }
                    }

                    // Copying the keys gives the dates in the same order as scheduleItems.
                    val datesItems = ArrayList(sortedSchedule.keys)
                    Triple(datesItems, scheduleItems, null)
                } else {
                    // This branch is reached when the code is not 200 or success is null, and only
                    // the error text is returned.
                    Triple(null, null, response.error?.content)
                }
            }
            is Result.Failure -> Triple(null, null, result.error.message)
            else -> Triple(null, null, null)
        }
    }

    suspend fun getMovie(id: String): Pair<Movie?, String?> {
        // The given id is sent as the movie type, always together with the SPECIAL attribute.
        val attr = TicketingMovieTypes.SPECIAL.attr
        return when (val result = ticketingRepository.getMovieList(
            movieType = id,
            movieAttr = attr
        )) {
            is Result.Success -> {
                val response = result.data
                // Only the first movie in the response is used; any others are ignored.
                if (response.success?.code == 200) {
                    // A null or empty data list yields a null movie.
                    val data = response.data?.firstOrNull()?.toMovie()
                    Pair(data, null)
                } else {
                    Pair(null, response.error?.content)
                }
            }
            is Result.Failure -> Pair(null, result.error.message)
            else -> Pair(null, null)
        }
    }

}
