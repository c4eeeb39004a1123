/*
 * Tells the view-state support which state class CinemaPresenter uses: each call to getViewState
 * returns a new CinemaView$$State instance.
 */
package gd.com.client.broadway.presentation.presenter.cinema

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.cinema.`CinemaView$$State`

open class `CinemaPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CinemaView$$State`()
    }
}
