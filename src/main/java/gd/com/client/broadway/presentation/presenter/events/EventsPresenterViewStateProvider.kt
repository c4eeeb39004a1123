/*
 * Supplies the presenter's view state by returning a new `EventsView$$State` instance each time
 * `getViewState` is called.
 */
package gd.com.client.broadway.presentation.presenter.events

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.events.`EventsView$$State`

open class `EventsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EventsView$$State`()
    }
}
