/*
 * Adds one callback, onSuccessGetPlan, to BaseMvpView; its OneExecutionStateStrategy means a
 * queued call reaches a view at most once.
 */
package gd.com.client.broadway.presentation.view.registration.priviledges

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface PriviledgesView : BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSuccessGetPlan()
}
