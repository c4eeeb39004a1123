/*
 * When the MVP library asks for a view state, a new SmartPaymentWebView$$State is built each time,
 * so separate callers never share queued commands.
 */
package gd.com.client.broadway.presentation.presenter.registration.smart_payment

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.registration.smart_payment.`SmartPaymentWebView$$State`

open class `SmartPaymentWebPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SmartPaymentWebView$$State`()
    }
}
