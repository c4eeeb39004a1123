/*
 * Contract through which a presenter hands events to a calendar screen; every list sent is
 * appended to the view state and replayed in order on reattach.
 */
package gd.com.client.broadway.presentation.view.events.calendar

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.events.Event

interface CalendarView : BaseMvpView {

    @StateStrategyType(value = AddToEndStrategy::class)
    fun onEvents(list: List<Event>)

}
