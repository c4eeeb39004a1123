/*
 * Gives the MVP library a new CinemaByDateView$$State each time it asks this presenter for its
 * view state.
 */
package gd.com.client.broadway.presentation.presenter.cinema

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.cinema.`CinemaByDateView$$State`

open class `CinemaByDatePresenter$$ViewStateProvider` :
    ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CinemaByDateView$$State`()
    }
}
