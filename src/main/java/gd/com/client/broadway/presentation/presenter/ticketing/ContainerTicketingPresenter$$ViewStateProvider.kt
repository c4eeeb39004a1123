/*
 * Hands the presenter a new ContainerTicketingView$$State as its view state, which is what
 * receives the presenter's calls to the view.
 */
package gd.com.client.broadway.presentation.presenter.ticketing

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.ticketing.purchase.`ContainerTicketingView$$State`

open class `ContainerTicketingPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        // A new instance is built on every call; none is cached here.
        return `ContainerTicketingView$$State`()
    }
}
