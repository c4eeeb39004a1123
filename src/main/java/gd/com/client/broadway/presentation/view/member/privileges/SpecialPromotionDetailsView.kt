/*
 * Declares the calls a presenter makes on the special promotion details screen, adding movie,
 * special event, share, status and invalid-member-type callbacks to those inherited from
 * BaseMvpView.
 */
package gd.com.client.broadway.presentation.view.member.privileges

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.special.Status
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent

interface SpecialPromotionDetailsView:BaseMvpView {

    /**
     * show Movie
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onMovie(movie: Movie)

    /**
     * share the given title and id.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShare(title: String, id: String, isSpecial: Boolean, orgId: OrgId)

    /**
     * show Special Event
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSpecialEvent(specialEvent: SpecialEvent)

    /**
     * This has no strategy annotation. The matching state class queues it and onInvalidMemberType
     * with AddToEndStrategy, so every call is replayed to views that attach later.
     */
    fun onSpecialStatus(status: Status)

    fun onInvalidMemberType()

}
