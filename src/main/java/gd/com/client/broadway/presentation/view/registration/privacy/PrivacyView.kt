/*
 * Declares the registration outcome callbacks for the privacy screen, each marked one-shot so a
 * result that was delivered is not replayed on later attaches.
 */
package gd.com.client.broadway.presentation.view.registration.privacy

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface PrivacyView : BaseMvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onRegisterSuccess(mId: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onRegisterFail()
}
