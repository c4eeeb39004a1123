/*
 * Supplies the view state for FavouriteEventsPresenter: every getViewState call builds a new
 * FavouriteEventsView$$State.
 */
package gd.com.client.broadway.presentation.presenter.events.favourite

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.events.favourite.`FavouriteEventsView$$State`

open class `FavouriteEventsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FavouriteEventsView$$State`()
    }
}
