/*
 * Feeds a date strip and one movie list per date to the view. When the first view attaches, the
 * presenter marks the first date as selected. It then reduces each inner list to its Movie items,
 * sorts them, and sends the dates and lists to the view. Later page changes go straight to the
 * view.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.special.date

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter

import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.common.ShowingMovieItem
import gd.com.client.broadway.entity.ticketing.special.date.DateItem
import gd.com.client.broadway.extension.toTimeHHmm
import gd.com.client.broadway.presentation.view.ticketing.special.date.SpecialByDateView

@InjectViewState
class SpecialByDatePresenter(
        var movies: MutableList<List<ShowingMovieItem>>,
        var dates: List<DateItem>
) : MvpPresenter<SpecialByDateView>() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // If dates is empty, no date is selected.
        dates.firstOrNull()?.apply { this.selected = true }

        // Each list is replaced in place. The sort order is show time, then movie id, then cinema
        // sequence. A null key sorts before any non-null key. Items that are not a Movie are
        // dropped.
        movies.forEachIndexed { indexMovies, _ ->
            movies[indexMovies] = movies[indexMovies].filterIsInstance<Movie>().sortedWith(
                compareBy(
                    { it.schedulerItem?.showTime?.toTimeHHmm()?.time },
                    { it.schedulerItem?.movieId },
                    { it.schedulerItem?.cinemaSequense }
                )
            )
        }

        viewState.onShowData(dates, movies)
    }

    fun onPageChangeCurrentPos(pos: Int) {
        viewState.onShowPagePos(pos)
    }
}
