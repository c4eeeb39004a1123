/*
 * Declares what the ticketing purchase container view must accept from its presenter, and how each
 * call is kept for views that attach later. By default a call is queued with
 * AddToEndSingleStrategy, while the three methods marked SkipStrategy reach only the views
 * attached at that moment.
 */
package gd.com.client.broadway.presentation.view.ticketing.purchase

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.membership.Popup
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ContainerTicketingView : BaseMvpView {
    fun onMember(orgId: OrgId)

    @StateStrategyType(SkipStrategy::class)
    fun onShowPopups(popups: MutableList<Popup>)

    @StateStrategyType(SkipStrategy::class)
    fun onSpecialEvent(specialEvent: SpecialEvent)

    @StateStrategyType(SkipStrategy::class)
    fun onMovie(movie: Movie)

}
