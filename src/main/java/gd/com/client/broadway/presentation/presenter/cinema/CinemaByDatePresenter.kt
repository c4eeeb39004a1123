/*
 * Loads a cinema's schedule when the first view attaches and shows it as date tabs with matching
 * pages. The schedule map's keys become the dates and its values become the page items, in the
 * same order. The selected mark then moves between dates as pages change. Progress is hidden again
 * on both data and error.
 */
package gd.com.client.broadway.presentation.presenter.cinema

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.entity.ticketing.special.date.DateItem
import gd.com.client.broadway.model.interactor.cinema.CinemaByDateInteractor
import gd.com.client.broadway.presentation.view.cinema.CinemaByDateView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@InjectViewState
class CinemaByDatePresenter(var cinemaId: String?) : BaseMvpPresenter<CinemaByDateView>(),
    KoinComponent {
    val interactor by inject<CinemaByDateInteractor>()

    var dates = listOf<DateItem>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.onShowPaginatorProgress(true)
        scope.launch {
            cinemaId?.let {
                val (data, error) = interactor.getCinemaSchedule(it)
                data?.let {
                    withContext(Dispatchers.Main) {
                        viewState.onShowPaginatorProgress(false)
                        dates = data.keys.toList()
                        val items = data.values.toList()
                        // Only the first date starts selected, which gives onPageChangeCurrentPos
                        // a selected date to find.
                        dates.firstOrNull()?.selected = true
                        viewState.onShowData(dates, items)
                    }
                }
                error?.let {
                    withContext(Dispatchers.Main) {
                        showMessage(error)
                        viewState.onShowPaginatorProgress(false)
                    }
                }
            }
        }
    }

    fun onPageChangeCurrentPos(pos: Int) {
        val index = dates.indexOfFirst { it.selected }
        // With no date selected, for example before data arrives, the page change is ignored.
        // Otherwise a move from page 0 to page 2 clears date 0, selects date 2 and tells the view
        // to update tabs 0 and 2.
        if (index != -1) {
            dates[index].selected = false
            dates[pos].selected = true
            viewState.onUpdateTab(index, pos)
        }
    }
}
