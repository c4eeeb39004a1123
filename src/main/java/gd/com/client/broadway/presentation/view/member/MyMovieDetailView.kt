/*
 * Extends BaseMvpView with one call that hands a list of ShareMovie items to the view, queued
 * under AddToEndStrategy.
 */
package gd.com.client.broadway.presentation.view.member

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.membership.my_movies.ShareMovie

interface MyMovieDetailView: BaseMvpView {
    @StateStrategyType(AddToEndStrategy::class)
    fun onShowMyMovieDetail(shareMovieList: List<ShareMovie>)
}
