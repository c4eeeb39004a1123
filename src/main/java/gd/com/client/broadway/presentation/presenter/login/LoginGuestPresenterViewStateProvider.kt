/*
 * Supplies LoginGuestPresenter's view state. Because that presenter drives a TicketingView,
 * getViewState returns a new TicketingView$$State on each call.
 */
package gd.com.client.broadway.presentation.presenter.login

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.ticketing.purchase.`TicketingView$$State`

open class `LoginGuestPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TicketingView$$State`()
    }
}
