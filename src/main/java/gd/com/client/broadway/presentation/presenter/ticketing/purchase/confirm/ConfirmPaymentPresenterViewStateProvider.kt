/*
 * Tells Moxy which view state backs the confirm-payment presenter, so its viewState calls go
 * through a ConfirmPaymentView$$State.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.confirm

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.ticketing.purchase.`ConfirmPaymentView$$State`

/**
 * 影票訂單結帳 ViewStateProvider
 */
class `ConfirmPaymentPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Builds a new instance on every call; nothing is cached here.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ConfirmPaymentView$$State`()
}
