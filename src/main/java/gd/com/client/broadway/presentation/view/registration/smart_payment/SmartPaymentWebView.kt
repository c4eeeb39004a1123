/*
 * Adds payment start and completion callbacks to BaseMvpView; the state class replays initPayment
 * with AddToEndStrategy and onCompletePayment at most once.
 */
package gd.com.client.broadway.presentation.view.registration.smart_payment

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface SmartPaymentWebView : BaseMvpView {

    fun initPayment(orderId: String, ccy: String, price: String, clientID: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCompletePayment(isSuccessful: Boolean)
}
