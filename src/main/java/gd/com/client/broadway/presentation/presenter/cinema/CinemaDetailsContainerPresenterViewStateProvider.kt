/*
 * Gives the presenter its view state by building a new `CinemaDetailsContainerView$$State` on each
 * getViewState call, typed as a view state of any MvpView.
 */
package gd.com.client.broadway.presentation.presenter.cinema

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.cinema.`CinemaDetailsContainerView$$State`

open class `CinemaDetailsContainerPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CinemaDetailsContainerView$$State`()
    }
}
