/*
 * Adds one callback to BaseMvpView for delivering a SpecialEvent, marked so the view state queues
 * each event only until some view has received it.
 */
package gd.com.client.broadway.presentation.view.ticketing.special.feature.events

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent

interface EventListView : BaseMvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSpecialEvent(specialEvent: SpecialEvent)
}
