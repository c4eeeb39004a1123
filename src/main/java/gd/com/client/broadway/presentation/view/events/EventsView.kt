/*
 * Contract a presenter uses to push an event list to a screen and to reveal a join-us button.
 */
package gd.com.client.broadway.presentation.view.events

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.events.Event

interface EventsView : BaseMvpView {

    /**
     * Each call is appended to the view state and replayed in order to a reattached view.
     */
    @StateStrategyType(value = AddToEndStrategy::class)
    fun onEvents(list:List<Event>)

    @StateStrategyType(value = AddToEndStrategy::class)
    fun showJoinUsButton()
}
