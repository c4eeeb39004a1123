/*
 * Turns repository calls on reservations, special screenings, events and notifications into plain
 * pairs and a triple, so callers never handle the Result wrapper themselves. Every public method
 * is a suspend function that checks the response for success code 200, and otherwise passes on the
 * error content or the failure message as the text element. getSpecialData chains two calls: it
 * fetches the special movie list, then the schedule, copies schedule entries onto movies by movie
 * id, and groups consecutive same-named movies into events. No state is kept between calls beyond
 * the three repositories.
 */
package gd.com.client.broadway.model.interactor.events

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.common.Notification
import gd.com.client.broadway.entity.events.Event
import gd.com.client.broadway.entity.special.SpecialType
import gd.com.client.broadway.entity.special.Status
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.common.TicketingMovieTypes
import gd.com.client.broadway.entity.ticketing.common.dto.MovieDTO
import gd.com.client.broadway.entity.ticketing.common.dto.toMovie
import gd.com.client.broadway.entity.ticketing.special.dto.ScheduleDTO
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.repository.SpecialRepository
import gd.com.client.broadway.model.repository.TicketingRepository
import java.util.Locale

class EventsPromotionsInteractor(
    private val memberInteractor: MemberInteractor,
    private val specialRepository: SpecialRepository,
    private val ticketingRepository: TicketingRepository
) {

    /**
     * Returns status, error code and message; only a success code of 200 yields RESERVED, and then
     * the other two elements are null.
     */
    suspend fun onReserve(id: String?, specialType: SpecialType?): Triple<Status?, Int?, String?> {
        val member = memberInteractor.getMember()
        // A null id is sent as an empty string, and with no member the email and both names are
        // sent as null.
        val result = specialRepository.putReserve(
            specialType,
            id ?: "",
            member?.credentials?.email,
            member?.profile?.enName,
            member?.profile?.chName
        )
        when (result) {
            is Result.Success -> {
                val status = result.data.success?.code
                if (status == 200) {
                    return Triple(Status.RESERVED, null, null)
                } else {
                    // For error code 327 the message is the error's data put through a string
                    // template, so null data becomes the text "null" rather than falling back to
                    // content.
                    if (result.data.error?.code == 327) {
                        return Triple(
                            null,
                            result.data.error?.code,
                            "${result.data.error?.data}"
                        )
                    }
                    return Triple(
                        null,
                        result.data.error?.code,
                        result.data.error?.content ?: ""
                    )
                }
            }
            is Result.Failure -> {
                // Failure passes on the transport error's code and message instead of a response
                // body code.
                return Triple(null, result.error.code, result.error.message)
            }
            else -> {}
        }
        // Reached only for a Result variant other than Success or Failure, giving all three
        // elements null.
        return Triple(null, null, null)
    }

    suspend fun getMovie(id: String?): Pair<Movie?, String?> {
        // Only the first movie of the list is kept, converted with toMovie.
        val result = ticketingRepository.getMovieList(id, TicketingMovieTypes.SPECIAL.attr)
        return when (result) {
            is Result.Success -> {
                if (result.data.success?.code == 200) {
                    // An empty or null list in the success response gives a null movie.
                    return Pair(result.data.data?.firstOrNull()?.toMovie(), null)
                }
                // Non-200 response: the message is the error content, which may itself be null.
                return Pair(null, result.data.error?.content)
            }
            is Result.Failure -> {
                return Pair(null, result.error.message)
            }
            else -> {
                return Pair(null, null)
            }
        }
    }

    suspend fun getSpecialData(id: String?): Pair<SpecialEvent?, String?> {
        // This request's movie list is used only if it returns code 200 and the schedule request
        // below also succeeds.
        val result = ticketingRepository.getMovieList(
            TicketingMovieTypes.SPECIAL.id,
            TicketingMovieTypes.SPECIAL.attr,
            null,
            id
        )
        return when (result) {
            is Result.Success -> {
                if (result.data.success?.code == 200) {
                    val specialEventList = arrayListOf<SpecialEvent>()
                    var currentSpecialEventTitle = ""
                    // The schedule is requested only after the movie list came back with code 200,
                    // so a failed list never triggers this second call.
                    val getDetailsResult = specialRepository.getSpecialSchedule(id)
                    when (getDetailsResult) {
                        is Result.Success -> {
                            if (getDetailsResult.data.success?.code == 200) {
                                val movies = getMoviesWithAdditionalData(
                                    result.data.data,
                                    getDetailsResult.data.data
                                )
                                // Consecutive movies with the same group name form one special event
                                for ((index, movie) in movies.withIndex()) {
                                    // A movie starts a group only if its group equals the
                                    // requested id and its name differs from the last group
                                    // started; since the title starts empty, a movie with an empty
                                    // group name never starts one. Example with names A, A, B, A:
                                    // index 0 starts A over indexes 0 to 1, index 1 is skipped,
                                    // index 2 starts B, and index 3 starts a second A because the
                                    // last title is B.
                                    if (movie.moviegroup == id &&
                                        movie.moviegroupName != currentSpecialEventTitle
                                    ) {
                                        var i = index
                                        var name = movie.moviegroupName
                                        // The run is extended by name alone, so a following movie
                                        // with the same name but another group still joins it.
                                        while (i < movies.size &&
                                            movies[i].moviegroupName == name
                                        ) {
                                            i++
                                        }
                                        specialEventList.add(
                                            SpecialEvent(
                                                movie.moviegroupName,
                                                movie.moviegroupBgColor,
                                                movie.moviegroupFontColor,
                                                movie.moviegroupLogo ?: "",
                                                ArrayList(movies.subList(index, i).map { it.toMovie() })
                                            )
                                        )
                                        currentSpecialEventTitle = movie.moviegroupName
                                    }
                                }
                                // Only the first event found is returned; the message is set only
                                // when no group was built.
                                return Pair(
                                    if (specialEventList.isEmpty()) null else specialEventList.first(),
                                    if (specialEventList.size > 0) null else "No Special Event found"
                                )
                            }
                            // Schedule request answered with a non-200 code: the list fetched
                            // above is dropped and only the error content is returned.
                            return Pair(null, getDetailsResult.data.error?.content)
                        }
                        is Result.Failure -> {
                            return Pair(null, getDetailsResult.error.message)
                        }
                        else -> {
                            return Pair(null, null)
                        }
                    }
                }
                return Pair(null, result.data.error?.content)
            }
            is Result.Failure -> {
                return Pair(null, result.error.message)
            }
            else -> {
                return Pair(null, null)
            }
        }
    }

    private fun getMoviesWithAdditionalData(
        movies: List<MovieDTO>?,
        scheduleDTOs: List<ScheduleDTO>?
    ):
            List<MovieDTO> {
        // If either list is null the result is empty, which makes getSpecialData report that no
        // special event was found.
        if (movies == null || scheduleDTOs == null) return arrayListOf()
        val mutableMovies = arrayListOf<MovieDTO>()
        movies.forEach { movie ->
            val additionalInfo = getAdditionalInfo(scheduleDTOs, movie.movieId)
            // The DTO is changed in place, and a movie without a matching schedule keeps whatever
            // scheduleDTO it already had.
            additionalInfo?.let { movie.scheduleDTO = it }
            mutableMovies.add(movie)
        }
        return mutableMovies
    }

    private fun getAdditionalInfo(movies: List<ScheduleDTO>?, id: String?): ScheduleDTO? {
        // Takes the first schedule whose movie_id equals id, so with duplicate ids later entries
        // are ignored.
        return movies?.firstOrNull { it.movie_id == id }
    }

    suspend fun getEvent(id: String?): Pair<Event?, String?> {
        // The language code of the device's default locale selects the language of the event data.
        val language = Locale.getDefault().language
        val result = specialRepository.getEvents(id, language)
        when (result) {
            is Result.Success -> {
                return if (result.data.success?.code == 200) {
                    // Even on code 200 the event is null if no entry in the list has the requested
                    // id.
                    Pair(result.data.data?.firstOrNull { it.id == id }, null)
                } else {
                    Pair(null, result.data.error?.content)
                }
            }
            is Result.Failure -> {
                return Pair(null, result.error.message)
            }
            else -> {
                return Pair(null, null)
            }
        }
    }

    suspend fun getNotification(limit: String?, offset: String?):
            Pair<List<Notification>?, String?> {
        // Limit and offset are passed through unchanged as strings, together with the default
        // locale's language.
        val result =
            specialRepository.getNotification(Locale.getDefault().language, limit, offset)
        return when (result) {
            is Result.Success -> {
                if (result.data.success?.code == 200) {
                    // The list is returned as the response holds it, so it can be null or empty
                    // even on success.
                    return Pair(result.data.data, null)
                }
                return Pair(null, result.data.error?.content)
            }
            is Result.Failure -> {
                return Pair(null, result.error.message)
            }
            else -> {
                return Pair(null, null)
            }
        }
    }

    suspend fun searchEvents(keyword: String?): Pair<List<Event>?, String?> {
        val result =
            specialRepository.searchEvents(keyword)
        return when (result) {
            is Result.Success -> {
                if (result.data.success?.code == 200) {
                    // On code 200 the matching events are returned as given, with no filtering by
                    // keyword here.
                    return Pair(result.data.data, null)
                }
                return Pair(null, result.data.error?.content)
            }
            is Result.Failure -> {
                return Pair(null, result.error.message)
            }
            else -> {
                return Pair(null, null)
            }
        }
    }

    companion object {
        const val TAG = "bookmark"
    }
}
