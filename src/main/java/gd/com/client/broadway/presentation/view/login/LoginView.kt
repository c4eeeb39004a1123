package gd.com.client.broadway.presentation.view.login

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/**
 * View for the login screen. The guest-login success callback is replayed to views that attach
 * later.
 */
interface LoginView: BaseMvpView {

    /**
     * AddToEndStrategy keeps this in the queue, so a recreated screen still receives the success
     * callback.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun onSuccessGuestLogin()
}
