/*
 * Lets the Moxy MVP library create the view state for OrderInfoPresenter. getViewState returns a
 * new OrderInfoView$$State on every call.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.registration.`OrderInfoView$$State`

class `OrderInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?>? = `OrderInfoView$$State`()
}
