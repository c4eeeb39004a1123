/*
 * Shows one year's movies grouped by month, with a tile per month holding its short month name and
 * count. It builds the list once and caches it, and movie clicks also read from that cached list.
 * Cancel and share both flip a share-mode flag, which is reported to the view with the year.
 */
package gd.com.client.broadway.presentation.presenter.member

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import gd.com.client.broadway.entity.membership.my_movies.ListTitle
import gd.com.client.broadway.entity.membership.my_movies.ShareMovie
import gd.com.client.broadway.entity.membership.my_movies.TileTitle
import gd.com.client.broadway.model.interactor.member.MyMoviesYearInteractor
import gd.com.client.broadway.presentation.view.member.MyMoviesYearView
import gd.com.client.broadway.ui.fragment.member.my_movies.MyMoviesLine
import java.util.Calendar
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@InjectViewState
class MyMoviesYearPresenter(val shareMovies: List<ShareMovie>, val year: String) : MvpPresenter<MyMoviesYearView>(), KoinComponent {

    var shareMode: Boolean = false
    val interactor: MyMoviesYearInteractor by inject()

    override fun onFirstViewAttach() {
        viewState.onShowShareMovies(data, year)
    }

    fun onActionCancelClick() = onShowMode()

    fun onActionShareClick() = onShowMode()

    private fun onShowMode() {
        shareMode = !shareMode
        viewState.onShowShareMode(shareMode, year)
    }

    fun onMovieClick(shareMovie: ShareMovie) {
        // Only movies from the cached list are kept, so title and separator rows are dropped
        // before matching on month.
        val mappedList = data.filterIsInstance<ShareMovie>().filter {
            it.month == shareMovie.month
        }
        // indexOf relies on equality with the clicked item and gives -1 if that item is not in the
        // month's list.
        viewState.onShowMyMovieDetail(mappedList, mappedList.indexOf(shareMovie))
    }

    private fun generateData(): List<Any> {
        val calendar = Calendar.getInstance()
        // Setting the day to 1 first stops the month change below from rolling over, for example
        // day 31 moved into a 30-day month.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // The year title list is built but not part of the returned data
        mutableListOf<Any>().apply {
            add(ListTitle(year))
        }
        // groupBy keeps months in order of first appearance, not sorted.
        return shareMovies.groupBy { it.month }.map {
            mutableListOf<Any>().apply {
                // Calendar months are zero-based, so key 0 yields the name for January.
                calendar.set(Calendar.MONTH, it.key)
                add(TileTitle(calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()) ?: "",
                        it.value.size.toString()))
                addAll(it.value)
                add(MyMoviesLine())
            }
        }.flatten()
    }

    /**
     * The list is generated on first access and reused after that.
     */
    private val data: List<Any> by lazy {
        generateData()
    }

    fun onNextBtnClick(shareMovies: List<ShareMovie>) = viewState.onShowShareScreen(shareMovies)
}
