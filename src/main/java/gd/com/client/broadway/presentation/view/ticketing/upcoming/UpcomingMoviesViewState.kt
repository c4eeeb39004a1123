/*
 * Forwards onShowMovies to every attached view and records it under AddToEndSingleStrategy. That
 * strategy drops any earlier onShowMovies command before queuing the new one and keeps the new one
 * after delivery. A view attaching later therefore receives only the most recent list, null
 * included.
 */
package gd.com.client.broadway.presentation.view.ticketing.upcoming

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

class `UpcomingMoviesView$$State` : MvpViewState<UpcomingMoviesView>(), UpcomingMoviesView {
    override fun onShowMovies(movies: List<Any?>?) {
        val command = OnShowMoviesCommand(movies)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.onShowMovies(movies)
        }

        mViewCommands.afterApply(command)
    }

    inner class OnShowMoviesCommand(val movies: List<Any?>?) : ViewCommand<UpcomingMoviesView>("onShowMovies", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: UpcomingMoviesView) {
            mvpView.onShowMovies(movies)
        }
    }
}
