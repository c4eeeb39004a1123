/*
 * Declares the cinema screen's view contract: beyond ProgressView's calls, it receives the cinema
 * list, which Moxy keeps queued by add-to-end-single by default.
 */
package gd.com.client.broadway.presentation.view.cinema

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.ticketing.cinema.CinemaItem
import gd.com.client.broadway.presentation.view.main.ProgressView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CinemaView : ProgressView{
    fun onShowCinemas(cinemas: List<CinemaItem>)
}
