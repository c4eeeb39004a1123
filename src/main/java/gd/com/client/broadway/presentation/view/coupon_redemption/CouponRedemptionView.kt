/*
 * Declares the coupon redemption screen's view callbacks: a redemption result, four refusal
 * messages and upward navigation, on top of the shared base view.
 */
package gd.com.client.broadway.presentation.view.coupon_redemption

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import gd.com.client.broadway.entity.coupon.Offer

interface CouponRedemptionView : BaseMvpView {

    /**
     * The redeemed offer is delivered once and is not replayed when a view attaches again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun couponWasRedeemed(offer: Offer)

    fun showNotEnoughPointsMessage()
    fun showMaxQuanityErrorMessage()
    fun showLimitMessage()
    fun showIneligibleMessage()

    fun onNavUp()
}
