/*
 * Adds an onRefreshActivity callback to the base MVP view, marked for one-shot delivery.
 */
package gd.com.client.broadway.presentation.view.more

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface MoreView: BaseMvpView{

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onRefreshActivity()
}
