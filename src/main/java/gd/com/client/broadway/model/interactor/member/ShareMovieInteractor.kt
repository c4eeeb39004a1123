/*
 * Loads share movies from the injected ShareRepository and arranges them by year. getShareMovies
 * takes groups that each carry a date string. It stamps the group's day, month and year onto every
 * movie in it, then keys the movies by year, newest first. getShareMovieDetail requests one movie
 * id and groups the returned movies by the year of each one's first trans entry. Both methods
 * return a pair of result and error message, following the same success-code rules.
 * saveShareBitmap hands a bitmap straight to the repository.
 */
package gd.com.client.broadway.model.interactor.member

import android.graphics.Bitmap
import gd.com.client.broadway.entity.Language
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.my_movies.ShareMovie
import gd.com.client.broadway.entity.membership.my_movies.ShareMovieDetailBody
import gd.com.client.broadway.entity.membership.my_movies.dto.ShareMovieDTO
import gd.com.client.broadway.entity.membership.my_movies.dto.ShareMovieListDTO
import gd.com.client.broadway.entity.membership.my_movies.dto.toShareMovie
import gd.com.client.broadway.extension.getDateFromString
import gd.com.client.broadway.model.repository.ShareRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Calendar
import java.util.SortedMap

class ShareMovieInteractor(private val language: Language) : KoinComponent {
    private val shareRepository: ShareRepository by inject()

    suspend fun getShareMovies(year: String?): Pair<SortedMap<Int, List<ShareMovie>>?, String?> {
        return when (val result = shareRepository.getShareMovies(year)) {
            is Result.Success -> {
                result.data.run {
                    if (success?.code == 200) {
                        // A single Calendar is reused for every group. Its time must be set before
                        // the day, month and year fields are read, or the previous group's date
                        // would leak through.
                        val calendar = Calendar.getInstance()
                        val shareMovieList = ArrayList<ShareMovie>()
                        (data as List<ShareMovieListDTO>?)?.let {
                            it.map { shareMovieListDto ->
                                shareMovieListDto.date.getDateFromString()!!
                                    .run {
                                        // Calendar.MONTH is zero-based, so January is passed to
                                        // toShareMovie as 0.
                                        calendar.time = this
                                        shareMovieListDto.data.forEach { shareMovie ->
                                            shareMovieList.add(shareMovie.toShareMovie(
                                                calendar.get(Calendar.DAY_OF_MONTH),
                                                calendar.get(Calendar.MONTH),
                                                calendar.get(Calendar.YEAR),
                                                language = language
                                            ))
                                        }
                                    }
                            }
                        }

                        // Movies are grouped by their year field, and keys are ordered descending:
                        // years 1, 3, 2 come out as 3, 2, 1. Null data gives an empty map.
                        Pair(shareMovieList.groupBy { it.year }.toSortedMap(compareByDescending { it }), null)
                    } else {
                        Pair(null, error?.content)
                    }
                }
            }
            is Result.Failure -> {
                Pair(null, result.error.message)
            }
            else -> {
                Pair(null, null)
            }
        }
    }

    /**
     * The id is wrapped in a one-element list to form the request body.
     */
    suspend fun getShareMovieDetail(movieId: Int): Pair<Map<Int, List<ShareMovie>>?, String?> {
        return when (val result = shareRepository.getShareMovieDetail(ShareMovieDetailBody(listOf(movieId)))) {
            is Result.Success -> {
                result.data.run {
                    if (success?.code == 200) {
                        val calendar = Calendar.getInstance()
                        // If data is null, detailMovies is null, and the pair is (null, null), the
                        // same as the unmatched-Result branch.
                        val detailMovies = (data as List<ShareMovieDTO>?)?.run {
                            this
                                .groupBy { shareMovie ->
                                    shareMovie.transList.first().showDate.getDateFromString()!!
                                        .run {
                                            // This sets the shared calendar only to pick the
                                            // grouping key. The date is parsed again below to
                                            // build the movie.
                                            calendar.time = this
                                            calendar.get(Calendar.YEAR)
                                        }
                                }
                                .mapValues { entry ->
                                    entry.value.map { shareMovie ->
                                        shareMovie.transList.first().showDate.getDateFromString()!!
                                            .run {
                                                // The time is reset per movie before the fields are
                                                // read. The calendar was last set by the grouping
                                                // pass, so it may not hold this movie's date.
                                                calendar.time = this
                                                shareMovie.toShareMovie(
                                                    calendar.get(Calendar.DAY_OF_MONTH),
                                                    calendar.get(Calendar.MONTH),
                                                    calendar.get(Calendar.YEAR),
                                                    language = language
                                                )
                                            }
                                    }
                                }
                        }

                        // groupBy keeps keys in first-appearance order, so unlike getShareMovies
                        // these years are not sorted.
                        Pair(detailMovies, null)
                    } else {
                        Pair(null, error?.content)
                    }
                }
            }
            is Result.Failure -> {
                Pair(null, result.error.message)
            }
            else -> {
                Pair(null, null)
            }
        }
    }

    /**
     * Delegates directly and returns whatever string the repository produces.
     */
    fun saveShareBitmap(bitmap: Bitmap): String {
        return shareRepository.saveShareBitmap(bitmap)
    }
}
