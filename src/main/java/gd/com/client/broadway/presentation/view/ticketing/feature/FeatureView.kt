/*
 * Declares a view contract that receives a movie list; AddToEndSingleStrategy means only the most
 * recent list is kept for replay.
 */
package gd.com.client.broadway.presentation.view.ticketing.feature

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.ticketing.common.Movie

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface FeatureView : BaseMvpView {
    fun onShowMovies(movies: List<Movie>)
}
