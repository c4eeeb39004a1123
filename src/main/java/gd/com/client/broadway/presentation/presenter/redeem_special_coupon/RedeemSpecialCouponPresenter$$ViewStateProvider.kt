/*
 * Supplies the view state for RedeemSpecialCouponPresenter, returning a new
 * RedeemCouponView$$State object on every getViewState call instead of a shared instance.
 */
package gd.com.client.broadway.presentation.presenter.redeem_special_coupon

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.member.my_wallet.detail.`RedeemCouponView$$State`

open class `RedeemSpecialCouponPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RedeemCouponView$$State`()
    }
}
