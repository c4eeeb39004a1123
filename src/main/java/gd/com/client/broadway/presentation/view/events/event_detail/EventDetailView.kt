/*
 * Declares the event detail screen contract: the presenter pushes a loaded event, movie or special
 * event, bookmark state, share data, empty and special-status signals, and guest or membership
 * outcomes through it.
 */
package gd.com.client.broadway.presentation.view.events.event_detail

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.events.Event
import gd.com.client.broadway.entity.events.ShareType
import gd.com.client.broadway.entity.membership.enums.MembershipType
import gd.com.client.broadway.entity.special.Status
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent

interface EventDetailView : BaseMvpView {

    /**
     * One-execution methods run once on the attached view, or once on the next attach if none is
     * attached, and are not replayed after that.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onMovie(movie: Movie)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSpecialEvent(specialEvent: SpecialEvent)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onBookmark(b: Boolean)
    /**
     * Unannotated methods use the library default, which keeps each call and replays it on every
     * reattach.
     */
    fun setData(event: Event)
    fun onGuest()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShare(title: String, id: String, shareType: ShareType, event: Event)
    fun onInvalidMemberType(membershipType: MembershipType)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onEventEmpty()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSpecialStatus(status: Status?)
}
