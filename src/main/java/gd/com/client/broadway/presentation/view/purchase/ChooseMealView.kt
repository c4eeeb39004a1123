/*
 * Declares what a Moxy view for choosing meals must support: receiving meal information for a set
 * of seats and receiving order details. The strategy annotations decide which calls are kept and
 * replayed to a view that attaches later.
 */
package gd.com.client.broadway.presentation.view.purchase

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.ticketing.purchase.PurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.meal.Meal
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.seats.DrawableClickableSeat

import java.util.HashMap

/**
 * AddToEndSingleStrategy applies to each method here that has no annotation of its own, so only
 * the latest onShowMealInfo call stays queued for replay.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ChooseMealView : BaseMvpView {
    fun onShowMealInfo(purchaseInfo: PurchaseInfo, seats : List<DrawableClickableSeat>,
                       selectedMeal : HashMap<String, HashMap<String, Meal>>)

    /**
     * OneExecutionStateStrategy means the order information is delivered once. A view that
     * reattaches afterwards does not receive it again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowOrderInfo(purchaseInfo: PurchaseInfo, showId : String, seats : List<DrawableClickableSeat>,
                        selectedMeal : HashMap<String, HashMap<String, Meal>>)
}
