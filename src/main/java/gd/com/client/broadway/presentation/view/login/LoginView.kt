package gd.com.client.broadway.presentation.view.login

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/**
 * View for the login screen. The guest-login success callback is delivered once, including to a
 * view that attaches later if none was attached when it was issued.
 */
interface LoginView: BaseMvpView {

    /**
     * OneExecutionStateStrategy keeps this in the queue until it runs once, so a recreated screen
     * still receives a pending success callback without it being replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSuccessGuestLogin()
}
