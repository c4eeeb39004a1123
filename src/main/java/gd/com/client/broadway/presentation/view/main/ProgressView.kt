/*
 * Declares one view call that shows or hides progress by a Boolean and runs once per delivery
 * under OneExecutionStateStrategy.
 */
package gd.com.client.broadway.presentation.view.main

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface ProgressView : BaseMvpView {
    @StateStrategyType(OneExecutionStateStrategy::class) fun onShowProgress(show: Boolean)
}
