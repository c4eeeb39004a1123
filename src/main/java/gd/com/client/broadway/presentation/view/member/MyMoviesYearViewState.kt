/*
 * Records every MyMoviesYearView call as a command and queues it in mViewCommands according to its
 * strategy. It then forwards the call to the attached views and lets the strategy drop what should
 * not be replayed. The inner commands re-issue each call from their stored arguments on replay.
 */
package gd.com.client.broadway.presentation.view.member

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.membership.my_movies.ShareMovie

class `MyMoviesYearView$$State`: MvpViewState<MyMoviesYearView>(), MyMoviesYearView{
    /**
     * Tagged onShowShareMode with AddToEndSingleStrategy, so only the latest share-mode state is
     * replayed. The calls (true, year A) and then (false, year B) leave just the second, even
     * though the years differ.
     */
    override fun onShowShareMode(show: Boolean, year: String) {
        val command = OnShowShareModeCommand(show, year)
        mViewCommands.beforeApply(command)

        // Returning before afterApply leaves the command queued as beforeApply stored it, so a
        // view that attaches later still receives it.
        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews){
            view.onShowShareMode(show, year)
        }
        mViewCommands.afterApply(command)

    }

    override fun onShowMyMovieDetail(movies: List<ShareMovie>, pos: Int) {
        val command = OnShowMyMovieDetailCommand(movies, pos)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews){
            view.onShowMyMovieDetail(movies, pos)
        }
        mViewCommands.afterApply(command)
    }

    override fun onShowShareScreen(movies: List<ShareMovie>) {
        val command = OnShowShareScreenCommand(movies)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews){
            view.onShowShareScreen(movies)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The data list is untyped, so its elements are whatever the caller passed. This class
     * forwards the list without inspecting it.
     */
    override fun onShowShareMovies(data: List<*>, year: String) {
        val command = OnShowShareMoviesCommand(data, year)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews){
            view.onShowShareMovies(data, year)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy keeps every onShowShareMovies call, so a view that attaches after three
     * calls receives all three in order, with the last one applied last.
     */
    inner class OnShowShareMoviesCommand internal constructor(val data: List<*>, val year: String): ViewCommand<MyMoviesYearView>("onShowShareMovies", AddToEndStrategy::class.java){
        override fun apply(mvpView: MyMoviesYearView) {
            mvpView.onShowShareMovies(data, year)
        }
    }

    inner class OnShowShareScreenCommand internal constructor(val movies: List<ShareMovie>): ViewCommand<MyMoviesYearView>("onShowShareScreen", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MyMoviesYearView) {
            mvpView.onShowShareScreen(movies)
        }
    }

    inner class OnShowMyMovieDetailCommand internal constructor(val movies: List<ShareMovie>, val pos: Int): ViewCommand<MyMoviesYearView>("onShowMyMovieDetail", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MyMoviesYearView) {
            mvpView.onShowMyMovieDetail(movies, pos)
        }
    }

    inner class OnShowShareModeCommand internal constructor(val show: Boolean, val year: String): ViewCommand<MyMoviesYearView>("onShowShareMode", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: MyMoviesYearView) {
            mvpView.onShowShareMode(show, year)
        }
    }
}
