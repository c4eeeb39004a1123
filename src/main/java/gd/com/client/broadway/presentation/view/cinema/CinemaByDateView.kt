/*
 * Declares the calls a cinema-by-date screen takes: dates with nested schedule lists, a paging
 * indicator and a tab change. The interface-level AddToEndSingleStrategy keeps only the latest
 * call of each in the view state.
 */
package gd.com.client.broadway.presentation.view.cinema

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.ticketing.cinema.MovieSchedulerShowItem
import gd.com.client.broadway.entity.ticketing.special.date.DateItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface CinemaByDateView : BaseMvpView {

    fun onShowData(dates: List<DateItem>, schedulers: List<List<MovieSchedulerShowItem>>)

    fun onShowPaginatorProgress(show: Boolean)

    fun onUpdateTab(prevPos: Int, currentPos: Int)
}
