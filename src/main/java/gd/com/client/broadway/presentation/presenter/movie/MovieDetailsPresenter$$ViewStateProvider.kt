/*
 * Tells the MVP framework which view-state class to use for the movie details presenter.
 */
package gd.com.client.broadway.presentation.presenter.movie

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.movie.`MovieDetailView$$State`

class `MovieDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // A new state object is built on each call.
        return `MovieDetailView$$State`()
    }
}
