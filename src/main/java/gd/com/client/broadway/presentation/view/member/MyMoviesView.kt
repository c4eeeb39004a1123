/*
 * Declares the operations a presenter drives on the share-movies screen; each annotation sets how
 * a call is kept for replay to views that attach later.
 */
package gd.com.client.broadway.presentation.view.member

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.membership.my_movies.ShareMovie

interface MyMoviesView : BaseMvpView{
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowMyMovieDetail(movies: List<ShareMovie>, selected: ShareMovie)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowShareScreen(movies: List<ShareMovie>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onShowShareMode(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowShareMoviesByYear(list: List<ShareMovie>, year: String)

    /**
     * This method has no strategy annotation, so the state class records it with AddToEndStrategy
     * and replays every such call in order.
     */
    fun onShowShareMovieItems(sharedData: List<*>)
}
