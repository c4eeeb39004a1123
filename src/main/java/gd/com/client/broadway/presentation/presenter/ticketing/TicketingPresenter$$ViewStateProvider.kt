/*
 * Unlike the open providers, this class is final; each getViewState call returns a new
 * TicketingView$$State with its own command queue.
 */
package gd.com.client.broadway.presentation.presenter.ticketing

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.ticketing.purchase.`TicketingView$$State`

class `TicketingPresenter$$ViewStateProvider`() : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TicketingView$$State`()
    }

}
