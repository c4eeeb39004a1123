/*
 * Declares a view interface with one extra call, checkQueue, and sets AddToEndSingleStrategy as
 * the interface's default state strategy.
 */
package gd.com.client.broadway.presentation.view.ticketing.cinema

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import gd.com.client.broadway.entity.common.QueueData

@StateStrategyType(AddToEndSingleStrategy::class)
interface ScheduleQueueView : BaseMvpView {
    fun checkQueue(queueData: QueueData)
}
