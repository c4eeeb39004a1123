/*
 * Supplies the presenter with its view state: every getViewState call builds a new
 * `FavoritesView$$State`, through which view commands pass.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.favorites

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.ticketing.favorites.`FavoritesView$$State`

open class `FavoritesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FavoritesView$$State`()
    }
}
