package gd.com.client.broadway.presentation.view.ticketing.pwp.otp

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/**
 * Moxy view for the PwP OTP screen; only onOTPSuccess declares a strategy here, so the other
 * callbacks use AddToEndStrategy.
 */
interface PWPOTPView : BaseMvpView {

    /**
     * Triggers on successful OTP check.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOTPSuccess()

    /**
     * Triggers on failed OTP check.
     */
    fun onOTPFailed()

    /**
     * Triggers on failure on contacting the OTP server.
     */
    fun onOTPServerFailed()

    /**
     * Triggers when the card is eligible for PwP redemption.
     */
    fun onPwPRedeemEligible()

    /**
     * Triggers when the card is ineligible.
     */
    fun onCardIneligible()

    /**
     * Triggers on failure on CITI server
     */
    fun onCitiServerFailed()
}
