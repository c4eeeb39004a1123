/*
 * Runs a keyword search through the injected ShareRepository and turns the response into one flat
 * list of ShareMovie items, or an error message. The returned pair holds the list first and the
 * message second. On success the message is null. On an unsuccessful response or a failure the
 * list is null.
 */
package gd.com.client.broadway.model.interactor.member

import gd.com.client.broadway.entity.Language
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.my_movies.ShareMovie
import gd.com.client.broadway.entity.membership.my_movies.dto.ShareMovieListDTO
import gd.com.client.broadway.entity.membership.my_movies.dto.toShareMovie
import gd.com.client.broadway.model.repository.ShareRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MyMovieSearchInteractor(private val language: Language) : KoinComponent {
    /**
     * Koin resolves this lazily on first access, so a ShareRepository definition must be
     * registered before getMovies is called.
     */
    private val shareRepository: ShareRepository by inject()

    suspend fun getMovies(keyword: String?): Pair<ArrayList<ShareMovie>?, String?> {
        return when (val result = shareRepository.getSearchShareMovies(keyword)) {
            is Result.Success -> {
                result.data.run {
                    // A null success object fails this check just as any code other than 200 does,
                    // and so goes to the error branch.
                    if (success?.code == 200) {
                        val shareMovieList = ArrayList<ShareMovie>()
                        (data as List<ShareMovieListDTO>?)?.let {
                            // map is used only to walk the groups, and its return value is
                            // discarded. Movies land in shareMovieList in response order, so
                            // groups of 2 and 3 movies give one list of 5.
                            it.map { shareMovieListDto ->
                                shareMovieListDto.data.map { shareMovie ->
                                    shareMovie.toShareMovie(language = language).also { movie ->
                                        movie.visibleSubTitle = true
                                        // Every search result gets its subtitle flag set before it
                                        // is added.
                                        shareMovieList.add(movie)
                                    }
                                }
                            }
                        }

                        // If data is null, the result is an empty list rather than null.
                        Pair(shareMovieList, null)
                    } else {
                        Pair(null, error?.content)
                    }
                }
            }
            is Result.Failure -> {
                Pair(null, result.error.message)
            }
            else -> {
                // Any other Result subtype yields null in both slots.
                Pair(null, null)
            }
        }
    }
}
