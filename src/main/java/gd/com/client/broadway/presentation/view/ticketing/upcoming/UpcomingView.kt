/*
 * Extends ProgressView with one callback taking UpcomingMonth entries and a list of movie lists;
 * the class-level AddToEndSingleStrategy keeps only the newest pair for replay.
 */
package gd.com.client.broadway.presentation.view.ticketing.upcoming

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import gd.com.client.broadway.entity.ticketing.common.ShowingMovieItem
import gd.com.client.broadway.entity.ticketing.upcoming.UpcomingMonth
import gd.com.client.broadway.presentation.view.main.ProgressView

@StateStrategyType(AddToEndSingleStrategy::class)
interface UpcomingView : ProgressView {
    fun onShowData(dates: List<UpcomingMonth>, movies: List<List<ShowingMovieItem>>)
}
