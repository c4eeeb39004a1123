/*
 * Extends the base view with two no-argument callbacks, each under AddToEndStrategy, so a call
 * stays queued and reaches views that attach later.
 */
package gd.com.client.broadway.presentation.view.login

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface FingerPrintEnabledView: BaseMvpView {

    @StateStrategyType(AddToEndStrategy::class)
    fun onShowHome()

    @StateStrategyType(AddToEndStrategy::class)
    fun onShowTutorial()
}
