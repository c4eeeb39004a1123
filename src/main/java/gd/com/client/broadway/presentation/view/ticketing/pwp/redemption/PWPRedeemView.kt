/*
 * Declares the redemption screen's calls on top of those inherited from BaseMvpView;
 * PWPRedeemView$$State implements it and gives each call the strategy chosen here.
 */
package gd.com.client.broadway.presentation.view.ticketing.pwp.redemption

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPPointInfo
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPRedeemInfo

interface PWPRedeemView : BaseMvpView {
    /**
     * Not annotated; the state class gives it AddToEndStrategy, so results are replayed.
     */
    fun onPwPPointGet(pwpPointInfo: PWPPointInfo?)

    @StateStrategyType(SkipStrategy::class)
    fun onPwPRedeemTnCClick()

    /**
     * SkipStrategy: only views attached at the time of the call receive it.
     */
    @StateStrategyType(SkipStrategy::class)
    fun onResultRedemption(result: Boolean, exceedThreshold: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun onResultRedemption(result: Boolean, exceedThreshold: Boolean, pwpRedeemInfo: PWPRedeemInfo?)

    fun onIneligibleToRedeem()

    fun onInsufficientPoint()
}
