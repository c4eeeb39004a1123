/*
 * Declares the calls a featured-events screen accepts. Only onBookmark is marked one-shot; the
 * others use the default strategy.
 */
package gd.com.client.broadway.presentation.view.events.feature

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.events.Event

interface FeatureView : BaseMvpView {

    fun onEvents(list: List<Event>)

    /**
     * One-shot, so a bookmark result is shown once and not replayed to later views.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onBookmark(success: Boolean, eventId: String)

    fun onNoEvents()

    fun onBookmarkUpdate(ids: List<String>)
}
