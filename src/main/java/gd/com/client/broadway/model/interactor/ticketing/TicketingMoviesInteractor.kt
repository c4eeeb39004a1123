/*
 * Loads movie lists from the ticketing repository and turns each Result into a tuple of data and
 * error. A response counts as successful only when success.code is 200. getShowingMovieList
 * flattens the movies into one list with a GroupName header before each run of movies that share a
 * group name. getMovieList returns the raw DTOs, or the error content together with its code.
 */
package gd.com.client.broadway.model.interactor.ticketing

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.GenericResponse
import gd.com.client.broadway.entity.ticketing.common.GroupName
import gd.com.client.broadway.entity.ticketing.common.ShowingMovieItem
import gd.com.client.broadway.entity.ticketing.common.dto.MovieDTO
import gd.com.client.broadway.entity.ticketing.common.dto.toMovie
import gd.com.client.broadway.model.repository.TicketingRepository

class TicketingMoviesInteractor(private val ticketingRepository: TicketingRepository) {

    suspend fun getShowingMovieList(
        movieType: String?,
        movieAttr: String?,
        cinemaId: String?
    ): Pair<List<ShowingMovieItem>?, String?> = when (val response =
        ticketingRepository.getMovieList(
            movieType,
            movieAttr,
            cinemaId
        )) {
        is Result.Success -> {
            val genericResponse = response.data as GenericResponse
            val isSuccess = genericResponse.success?.code == 200
            if (isSuccess) {
                val movieItems: MutableList<ShowingMovieItem> = ArrayList()
                // Starts as "" so the first movie gets a header unless its group name is also "".
                // Headers mark only changes. For groups A, A, B, A the list is A-header, m1, m2,
                // B-header, m3, A-header, m4.
                var groupName: String? = ""
                (genericResponse.data as List<MovieDTO>?)?.forEach { movie ->
                    if (movie.moviegroupName != groupName) {
                        movieItems.add(GroupName(movie.moviegroupName))
                        groupName = movie.moviegroupName
                    }
                    movieItems.add(movie.toMovie())
                }
                Pair(movieItems, null)
            } else {
                // A code other than 200, or a missing success block, returns the error content,
                // which may itself be null.
                Pair(null, genericResponse.error?.content)
            }
        }
        is Result.Failure -> {
            Pair(null, response.error.message)
        }
        else -> {
            Pair(null, null)
        }
    }

    suspend fun getMovieList(
        id: String?,
        attr: String?
    ): Triple<List<MovieDTO>?, String?, Int?> = when (val movieListWrapper =
        ticketingRepository.getMovieList(id, attr)) {
        is Result.Success -> {
            val genericResponse = movieListWrapper.data as GenericResponse
            val isSuccess = genericResponse.success?.code == 200
            if (isSuccess) {
                // Null data gives a null list with no error.
                Triple(genericResponse.data as List<MovieDTO>?, null, null)
            } else {
                // Also returns the error code so callers can branch on it. Both values may be null
                // when the error block is missing.
                Triple(null, genericResponse.error?.content, genericResponse.error?.code)
            }
        }
        is Result.Failure -> {
            Triple(null, movieListWrapper.error.message, movieListWrapper.error.code)
        }
        else -> {
            // Any other Result case gives three nulls.
            Triple(null, null, null)
        }
    }

}
