/*
 * View contract that is told whether a coupon redemption succeeded, or failed with an error
 * message.
 */
package gd.com.client.broadway.presentation.view.member.my_wallet.detail

import com.arellomobile.mvp.BaseMvpView

interface RedeemCouponView : BaseMvpView {

    fun onRedeemSuccessful()

    fun onRedeemError(message: String)
}
