/*
 * Redeems a list of special coupon ids with a code in a coroutine and reports the outcome to a
 * RedeemCouponView. The interactor returns a pair of success value and error, and the view is told
 * about each part on the main thread.
 */
package gd.com.client.broadway.presentation.presenter.redeem_special_coupon

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.model.interactor.coupon.CouponInteractor
import gd.com.client.broadway.presentation.view.member.my_wallet.detail.RedeemCouponView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class RedeemSpecialCouponPresenter(
    private val couponInteractor: CouponInteractor
) : BaseMvpPresenter<RedeemCouponView>() {

    /**
     * Progress is shown before the coroutine starts. Both parts of the pair are checked
     * independently, so a pair with both parts set triggers onRedeemSuccessful and then
     * onRedeemError.
     */
    fun redeemSpecial(coupons: List<Int>, code: String) {
        viewState.showProgress()
        scope.launch {
            val data = couponInteractor.redeemSpecial(coupons, code)
            data.first?.let {
                withContext(Dispatchers.Main) {
                    viewState.onRedeemSuccessful()
                }
            }

            data.second?.let {
                withContext(Dispatchers.Main) {
                    viewState.onRedeemError(it)
                }
            }

            // Progress is hidden after both checks, including when both parts of the pair are
            // null.
            hideProgress()
        }
    }
}
