/*
 * Declares the screen contract for the purchase presenter: movie and hall details, opening the
 * seat plan, a login prompt, the buy button state and popups. Each method's strategy annotation
 * tells the view-state how to queue that call for views that attach later.
 */
package gd.com.client.broadway.presentation.view.purchase

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.ticketing.cinema.SchedulerItem
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.purchase.PurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.HallSchemeModel

/**
 * This class-level strategy also covers onShowInfo and onShowMovieAndHouseName, which have no
 * annotation of their own, so a re-attached view gets only the latest of each.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PurchaseView : BaseMvpView {

    fun onShowInfo(basicPurchaseInfo: BasicPurchaseInfo, hallModel: HallSchemeModel, pictureLink: String, houseName: String)

    fun onShowMovieAndHouseName(movie: Movie, schedulerItem: SchedulerItem)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowSeatPlan(info: PurchaseInfo, showId: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLoginPurchase()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onBuyBtnEnable(enable: Boolean)

    /**
     * SkipStrategy stores nothing, so popups requested while no view is attached are lost.
     */
    @StateStrategyType(SkipStrategy::class)
    fun onShowPopups(movie: Movie, schedulerItem: SchedulerItem)

}
