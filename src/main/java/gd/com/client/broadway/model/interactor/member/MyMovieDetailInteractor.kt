/*
 * Loads the sharing details for a single movie and flattens them into ShareMovie items, one for
 * each transaction, each built with the day, month and year of its show date and the injected
 * language. The outcome is a pair holding either the list or an error message.
 */
package gd.com.client.broadway.model.interactor.member

import gd.com.client.broadway.entity.Language
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.my_movies.ShareMovie
import gd.com.client.broadway.entity.membership.my_movies.ShareMovieDetailBody
import gd.com.client.broadway.entity.membership.my_movies.dto.toShareMovie
import gd.com.client.broadway.extension.getDateFromString
import gd.com.client.broadway.model.repository.ShareRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Calendar

class MyMovieDetailInteractor(private val language: Language): KoinComponent {
    /**
     * Resolved lazily through Koin, because the class takes only the language in its constructor.
     */
    private val shareRepository by inject<ShareRepository>()
    suspend fun getShareMovieDetail(movieId: Int): Pair<ArrayList<ShareMovie>?, String?> {
        val result = shareRepository.getShareMovieDetail(ShareMovieDetailBody(listOf(movieId)))
        return if (result is Result.Success) {
            val responseBody = result.data
            // A Success Result still carries its own status: only code 200 builds the list, and
            // any other code returns the body's error content instead.
            if (responseBody.success?.code == 200) {
                val shareMovieList: ArrayList<ShareMovie> = arrayListOf()
                val calendar: Calendar = Calendar.getInstance()
                responseBody.data?.forEach {
                    it.transList.forEach { transaction ->
                        calendar.time = transaction.showDate.getDateFromString()!!
                        // Calendar.MONTH is zero-based, so a show date in March passes 2 as the
                        // month.
                        shareMovieList.add(it.toShareMovie(
                            calendar.get(Calendar.DAY_OF_MONTH),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.YEAR),
                            language
                        ))
                    }
                }
                // The list comes back empty when data is null or holds no transactions.
                Pair(shareMovieList, null)
            } else {
                Pair(null, responseBody.error?.content)
            }
        } else if (result is Result.Failure) {
            Pair(null, result.error.message)
        } else {
            Pair(null, null)
        }
    }
}
