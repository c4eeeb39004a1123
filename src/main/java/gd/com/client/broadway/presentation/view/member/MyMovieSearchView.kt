/*
 * Extends BaseMvpView with one call that delivers a list of ShareMovie results, queued under
 * AddToEndStrategy.
 */
package gd.com.client.broadway.presentation.view.member

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.membership.my_movies.ShareMovie

interface MyMovieSearchView: BaseMvpView {
    @StateStrategyType(AddToEndStrategy::class)
    fun onShowMovies(shareMovies: List<ShareMovie>)
}
