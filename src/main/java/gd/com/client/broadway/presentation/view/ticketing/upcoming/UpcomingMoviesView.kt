/*
 * Declares a view that receives a nullable list of untyped items, keeping only the latest list for
 * views that attach later.
 */
package gd.com.client.broadway.presentation.view.ticketing.upcoming

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface UpcomingMoviesView : MvpView {
    fun onShowMovies(movies: List<Any?>?)
}
