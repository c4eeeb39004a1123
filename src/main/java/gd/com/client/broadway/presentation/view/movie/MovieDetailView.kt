/*
 * Declares the movie detail contract: unannotated calls default to AddToEndSingleStrategy, which
 * keeps only the latest one for replay, while calls marked OneExecutionStateStrategy reach a view
 * once.
 */
package gd.com.client.broadway.presentation.view.movie

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.ticketing.common.Movie

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface MovieDetailView : BaseMvpView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onMovie(movie: Movie)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onShare(title: String, id: String)

    /**
     * Inherits the interface default, so a new view is replayed only the newest bookmark flag.
     */
    fun onShowBookmarked(show: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showAlertAddedToBookmark()

}
