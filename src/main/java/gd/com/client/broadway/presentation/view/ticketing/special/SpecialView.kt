/*
 * MVP view contract for the special ticketing screen: progress callbacks come from ProgressView,
 * plus one call that delivers dates, grouped movie lists and special events together.
 */
package gd.com.client.broadway.presentation.view.ticketing.special

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.ticketing.common.ShowingMovieItem
import gd.com.client.broadway.entity.ticketing.special.date.DateItem
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent
import gd.com.client.broadway.presentation.view.main.ProgressView

/**
 * Each new command replaces its previous copy in the view state, so a view that reattaches gets
 * only the latest call.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SpecialView: ProgressView{

    fun onShowSpecialData(dates: List<DateItem>, movies: List<List<ShowingMovieItem>>, events: List<SpecialEvent>)
}
