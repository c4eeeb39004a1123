package gd.com.client.broadway.presentation.view.ticketing.purchase

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.ticketing.purchase.PurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.HallSchemeModel
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.seats.DrawableClickableSeat

/**
 * Seat plan view interface
 */
interface SeatPlanView : BaseMvpView {

    /**
     * Show seat plan
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onShowSeatPlan(hallSchemeModel: HallSchemeModel)

    /**
     * Show order info
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowOrderInfo(purchaseInfo: PurchaseInfo, showId: String, seats: MutableList<DrawableClickableSeat>)

    /**
     * Show meal choice
     */
    @StateStrategyType(SkipStrategy::class)
    fun onShowChooseMeal(purchaseInfo: PurchaseInfo, seats: MutableList<DrawableClickableSeat>, showId: String)
}
