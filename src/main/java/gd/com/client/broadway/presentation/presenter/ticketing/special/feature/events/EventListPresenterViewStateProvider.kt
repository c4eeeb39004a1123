/*
 * Gives EventListPresenter its view state. Every getViewState call builds a new
 * `EventListView$$State`, which takes the presenter's showProgress and onSpecialEvent calls.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.special.feature.events

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.ticketing.special.feature.events.`EventListView$$State`

class `EventListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EventListView$$State`()
    }
}
