/*
 * Adds three screen calls to the base view: a balance display, redeemCoupon with a List<Int>, and
 * a success notification.
 */
package gd.com.client.broadway.presentation.view.redeem_success

import com.arellomobile.mvp.BaseMvpView

import gd.com.client.broadway.entity.coupon.BalanceResponse

interface RedeemSuccessView : BaseMvpView {

    fun showBalance(balanceResponse: BalanceResponse)

    fun redeemCoupon(coupons: List<Int>)

    fun onRedeemSuccessful()
}
