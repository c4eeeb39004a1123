/*
 * Supplies the MVP library with view states: every getViewState call builds a new
 * EventDetailView$$State, so no command queue is shared between callers.
 */
package gd.com.client.broadway.presentation.presenter.events.event_detail

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.events.event_detail.`EventDetailView$$State`

open class `EventDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EventDetailView$$State`()
    }
}
