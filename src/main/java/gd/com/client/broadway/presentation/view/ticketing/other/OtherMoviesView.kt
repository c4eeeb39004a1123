/*
 * View contract that adds onShowMovies to ProgressView; its class-level strategy lets Moxy replay
 * only the latest movie list.
 */
package gd.com.client.broadway.presentation.view.ticketing.other

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.presentation.view.main.ProgressView

@StateStrategyType(AddToEndSingleStrategy::class)
interface OtherMoviesView : ProgressView {

    fun onShowMovies(movies: List<Any>)
}
