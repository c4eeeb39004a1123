/*
 * Fetches the movie list for a given type and attribute and arranges it for an upcoming-releases
 * screen split into month tabs. Each movie goes into one flat list and also into a per-month
 * bucket, with a group-name header inserted whenever the group changes. The result pairs a month
 * list with a bucket list, and each is led by an extra "all" entry that holds the flat list.
 */
package gd.com.client.broadway.model.interactor.ticketing.upcoming

import gd.com.client.broadway.R
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.ticketing.common.GroupName
import gd.com.client.broadway.entity.ticketing.common.ShowingMovieItem
import gd.com.client.broadway.entity.ticketing.common.dto.toMovie
import gd.com.client.broadway.entity.ticketing.upcoming.UpcomingMonth
import gd.com.client.broadway.extension.getDateFromString
import gd.com.client.broadway.model.repository.TicketingRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class UpcomingInteractor(private val ticketingRepository: TicketingRepository) {

    /**
     * On success returns months, buckets and a null message, otherwise nulls with the error text;
     * index i in the first list matches index i in the second.
     */
    suspend fun getUpcomingMovies(movieType: String, movieAttr: String):
            Triple<List<UpcomingMonth>?, List<List<ShowingMovieItem>>?, String?> {
        val resultMovies = ticketingRepository.getMovieList(movieType, movieAttr)
        if (resultMovies is Result.Success) {
            if (resultMovies.data.success?.code == 200) {
                val upcomingMovies = arrayListOf<ShowingMovieItem>()
                val upcomingMoviesByDate = sortedMapOf<UpcomingMonth, ArrayList<ShowingMovieItem>>()
                var previousGroup: String? = ""
                val calendar = Calendar.getInstance()
                var sdf = SimpleDateFormat("dd-MM-yyy")
                // The English pattern is used only when the default locale equals Locale.ENGLISH
                // exactly; every other locale keeps the numeric pattern.
                if (Locale.getDefault() == Locale.ENGLISH) {
                    sdf = SimpleDateFormat("MMM dd yyyy")
                }
                try {
                    resultMovies.data.data?.forEach { dto ->
                        val movie = dto.toMovie(sdf)
                        // Headers are added to the flat list when the group differs from the
                        // previous movie's, so a group split across runs gets a header for each
                        // run.
                        if (dto.moviegroupName != previousGroup) {
                            upcomingMovies.add(GroupName(dto.moviegroupName))
                            previousGroup = dto.moviegroupName
                        }
                        upcomingMovies.add(movie)
                        calendar.time = dto.startDate.getDateFromString()
                        // The month is zero-based from Calendar, and displayName is the short
                        // month name in the default locale.
                        val key = UpcomingMonth(
                            year = calendar[Calendar.YEAR],
                            month = calendar[Calendar.MONTH],
                            displayName = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
                        )
                        if (upcomingMoviesByDate[key] != null) {
                            // Every bucket is created starting with a GroupName, so last always
                            // finds one; a new header is added only when the bucket's latest group
                            // differs from this movie's group.
                            val groupName = upcomingMoviesByDate[key]?.last { it is GroupName } as GroupName
                            val groupNameValue = groupName.name
                            if (groupNameValue == null || groupNameValue != dto.moviegroupName) {
                                upcomingMoviesByDate[key]?.add(GroupName(dto.moviegroupName))
                            }
                            upcomingMoviesByDate[key]?.add(movie)
                        } else {
                            upcomingMoviesByDate[key] = arrayListOf(GroupName(dto.moviegroupName), movie)
                        }
                    }
                } catch (ex: Exception) {
                    // An exception ends the loop, but movies added before it stay in both the flat
                    // list and the buckets.
                    ex.printStackTrace()
                }
                val dates = upcomingMoviesByDate.keys.toMutableList()
                Timber.d(dates.toString())
                // show the year only on the first month of each year
                var previousYear = 0
                // Keys come out in sorted order, so months in years N, N, N+1 end with years N, 0,
                // N+1; the keys are changed in place, and afterward the map is only read for its
                // values and is not looked up.
                dates.forEach { dt ->
                    if (dt.year == previousYear) {
                        dt.year = 0
                    } else {
                        previousYear = dt.year
                    }
                }
                // The leading entry has year and month 0 and uses the "all" string resource as its
                // label.
                dates.add(0, UpcomingMonth(0, 0, null, R.string.all))
                val info = upcomingMoviesByDate.values.toMutableList()
                // The flat list goes first so that it lines up with the "all" entry.
                info.add(0, upcomingMovies)
                return Triple(dates, info, null)
            } else {
                return Triple(null, null, resultMovies.data.error?.content)
            }
        } else if (resultMovies is Result.Failure) {
            return Triple(null, null, resultMovies.error.message)
        }
        // Reached only when the result is neither Success nor Failure.
        return Triple(null, null, null)
    }
}
