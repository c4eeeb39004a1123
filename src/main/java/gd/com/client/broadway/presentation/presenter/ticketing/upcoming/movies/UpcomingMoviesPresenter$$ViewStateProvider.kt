/*
 * Builds a new UpcomingMoviesView$$State on every getViewState call, giving the presenter's view a
 * state object that records view commands and replays them.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.upcoming.movies

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.ticketing.upcoming.`UpcomingMoviesView$$State`

open class `UpcomingMoviesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `UpcomingMoviesView$$State`()
}
