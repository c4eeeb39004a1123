/*
 * Supplies the MVP library with a view state object, building a new `CouponRedemptionView$$State`
 * on every getViewState call, so no instance is shared between calls.
 */
package gd.com.client.broadway.presentation.presenter.coupon_redemption

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.coupon_redemption.`CouponRedemptionView$$State`

class `CouponRedemptionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CouponRedemptionView$$State`()
}
