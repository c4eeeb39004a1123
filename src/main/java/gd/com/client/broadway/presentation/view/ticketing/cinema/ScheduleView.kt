/*
 * Declares the cinema schedule commands a presenter can send to its view, in addition to the
 * progress and alert commands inherited from ProgressView.
 */
package gd.com.client.broadway.presentation.view.ticketing.cinema

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.common.QueueData
import gd.com.client.broadway.entity.ticketing.cinema.CinemaScheduleItem
import gd.com.client.broadway.entity.ticketing.special.date.DateItem
import gd.com.client.broadway.presentation.view.main.ProgressView

/**
 * For the methods declared here, a re-attaching view gets only the latest call of each.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ScheduleView : ProgressView {

    fun onShowData(dates: List<DateItem>, schedulers: List<List<CinemaScheduleItem>>)
    fun onUpdateTab(prevPos: Int, currentPos: Int)
    fun onShowPaginatorProgress(show: Boolean)

    fun checkQueue(queueData: QueueData)
}
