/*
 * Builds the special-screenings screen data from two repository calls, first the movie list for
 * the special type and then the special schedule. Each movie is expanded into one copy per
 * matching schedule entry. That expanded list is walked once to build both the group events and a
 * date-sorted map of showings. A failed call or a non-200 code stops the work and returns only a
 * message.
 */
package gd.com.client.broadway.model.interactor.ticketing.special

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.ticketing.common.ShowingMovieItem
import gd.com.client.broadway.entity.ticketing.common.TicketingMovieTypes
import gd.com.client.broadway.entity.ticketing.common.dto.MovieDTO
import gd.com.client.broadway.entity.ticketing.common.dto.toMovie
import gd.com.client.broadway.entity.ticketing.special.date.DateItem
import gd.com.client.broadway.entity.ticketing.special.dto.ScheduleDTO
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent
import gd.com.client.broadway.extension.getDateFromString
import gd.com.client.broadway.model.repository.TicketingRepository
import java.util.Calendar

class SpecialInteractor(private val ticketingRepository: TicketingRepository) {
    /**
     * Type id and attribute sent with the movie-list request for special screenings.
     */
    val movieType = TicketingMovieTypes.SPECIAL.id
    val movieAttr = TicketingMovieTypes.SPECIAL.attr

    /**
     * On success returns the triple with a null message, otherwise a null triple with the error
     * text; the first two lists share indexes, so date i owns the showings at position i.
     */
    suspend fun getSpecialData(): Pair<Triple<List<DateItem?>, List<List<ShowingMovieItem>>, List<SpecialEvent>>?, String?> {
        val resultMovies = ticketingRepository.getMovieList(movieType, movieAttr)
        if (resultMovies is Result.Success) {
            if (resultMovies.data.success?.code == 200) {
                // The schedule is requested only after the movie list succeeded with code 200.
                val resultDates = ticketingRepository.getSpecialSchedule()
                if (resultDates is Result.Success) {
                    if (resultDates.data.success?.code == 200) {
                        val events = mutableListOf<SpecialEvent>()
                        // A sorted map keeps the dates in the key type's natural order, so the
                        // returned lists come out date-ordered, and keys that compare equal share
                        // one bucket.
                        val showingMovies = sortedMapOf<DateItem, ArrayList<ShowingMovieItem>>()
                        // count is the 1-based position of the current movie, so count - 1 is its
                        // index in movies.
                        var count = 0
                        var previousEvent: String? = ""
                        val cal = Calendar.getInstance()
                        val movies = getMoviesWithAdditionalData(resultMovies.data.data, resultDates.data.data)
                        for (movie in movies) {
                            count += 1
                            // A new event starts whenever the group name differs from the previous
                            // movie's, so a group that appears in two separate runs yields two
                            // events.
                            if (movie.moviegroupName != previousEvent) {
                                // find the end of the run of movies that share this group
                                var nextPosition = count - 1
                                // Scans forward from the current index; for groups A, A, B
                                // starting at index 0 it stops at 2, giving subList(0, 2) for
                                // event A.
                                while (nextPosition < movies.size) {
                                    if (movies[nextPosition].moviegroupName != movie.moviegroupName) break
                                    nextPosition += 1
                                }
                                // Because movies holds one copy per schedule entry, an event lists
                                // a movie once for each of its showings.
                                events.add(
                                    SpecialEvent(
                                        movie.moviegroupName, movie.moviegroupBgColor,
                                        movie.moviegroupFontColor, movie.moviegroupLogo ?: "",
                                        ArrayList(movies.subList(count - 1, nextPosition).map { it.toMovie() }))
                                )
                                previousEvent = movie.moviegroupName
                            }
                            movie.scheduleDTO?.let {
                                val showDate = it.showDate.getDateFromString()
                                // Entries whose show date does not parse are left out of the date
                                // map but still appear in their event.
                                if (showDate != null) {
                                    cal.time = showDate
                                    // The month comes from Calendar and so is zero-based (January
                                    // is 0); the key has no time of day, so all showings on one
                                    // day share a bucket.
                                    val key = DateItem(
                                        "",
                                        year = cal[Calendar.YEAR],
                                        month = cal[Calendar.MONTH],
                                        day = cal[Calendar.DAY_OF_MONTH]
                                    )
                                    if (showingMovies[key] != null) {
                                        showingMovies[key]?.add(movie.toMovie())
                                    } else {
                                        showingMovies[key] = arrayListOf(movie.toMovie())
                                    }
                                }
                            }
                        }
                        return Pair(Triple(showingMovies.keys.toList(), showingMovies.values.toList(), events), null)
                    } else {
                        return Pair(null, resultDates.data.error?.content)
                    }
                } else if (resultDates is Result.Failure) {
                    return Pair(null, resultDates.error.message)
                }
            } else {
                return Pair(null, resultMovies.data.error?.content)
            }
        } else if (resultMovies is Result.Failure) {
            return Pair(null, resultMovies.error.message)
        }
        // Reached only when a result is neither Success nor Failure, giving no data and no
        // message.
        return Pair(null, null)
    }

    /**
     * Joins movies with schedules: a movie with three matching schedule entries appears three
     * times, each copy carrying one entry, while movies with no match are dropped and a null input
     * gives an empty list.
     */
    private fun getMoviesWithAdditionalData(
        movies: List<MovieDTO>?,
        dates: List<ScheduleDTO>?
    ): List<MovieDTO> {
        val list: MutableList<MovieDTO> = mutableListOf()
        if (movies != null && dates != null) {
            for (movie in movies) {
                val additionalInfo = getAdditionalInfo(dates, movie.movieId)
                for (additionalData in additionalInfo) {
                    // Each entry gets its own copy, so setting scheduleDTO on one does not
                    // overwrite another entry built from the same movie.
                    val data = movie.copy()
                    data.scheduleDTO = additionalData
                    list.add(data)
                }
            }
        }
        return list
    }

    private fun getAdditionalInfo(dates: List<ScheduleDTO>, movieId: String?): List<ScheduleDTO> {
        // Matches on equal ids; a null movieId matches only schedule entries whose movie_id is
        // also null.
        return dates.filter { it.movie_id == movieId }
    }
}
