/*
 * MVP view contract for the by-date part of the special screen, which receives the date and movie
 * lists and a page position.
 */
package gd.com.client.broadway.presentation.view.ticketing.special.date

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.ticketing.common.ShowingMovieItem
import gd.com.client.broadway.entity.ticketing.special.date.DateItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface SpecialByDateView : MvpView {

    /**
     * This command is kept apart from onShowData, so each method's latest call is replayed on its
     * own.
     */
    fun onShowPagePos(pos: Int)

    fun onShowData(dates: List<DateItem>, movies: List<List<ShowingMovieItem>>)

}
