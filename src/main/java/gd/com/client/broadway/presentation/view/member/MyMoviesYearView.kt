/*
 * Declares the per-year share-movies screen operations a presenter drives; the annotations set how
 * each call is kept for views that attach later.
 */
package gd.com.client.broadway.presentation.view.member

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.membership.my_movies.ShareMovie

interface MyMoviesYearView: MvpView{
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowMyMovieDetail(movies: List<ShareMovie>, pos: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowShareScreen(movies: List<ShareMovie>)

    /**
     * This method has no annotation, so its calls are queued with AddToEndStrategy and all of them
     * are replayed in order.
     */
    fun onShowShareMovies(data: List<*>, year: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onShowShareMode(show: Boolean, year: String)
}
