/*
 * Adds send, verified and failed callbacks to the base view, with the interface-level one-shot
 * strategy applying to these callbacks.
 */
package gd.com.client.broadway.presentation.view.registration.otp

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface OtpVerificationView : BaseMvpView {
    fun onSuccessfullySend()
    fun onSuccessfullyVerified()
    fun onFailureVerified()
}
