/*
 * Drives the redeem-success screen by loading the balance, fetching coupons for an offer and
 * marking the claim in shared storage. Network work runs in coroutines on scope. The balance call
 * returns Result.Success or Result.Failure, while the coupon call returns a pair of value and
 * error.
 */
package gd.com.client.broadway.presentation.presenter.redeem_success

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.model.interactor.common.ShareInteractor
import gd.com.client.broadway.model.interactor.coupon.CouponInteractor
import gd.com.client.broadway.model.interactor.redeem_success.RedeemSuccessInteractor
import gd.com.client.broadway.presentation.view.redeem_success.RedeemSuccessView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class RedeemSuccessPresenter(
    private val interactor: RedeemSuccessInteractor,
    private val couponInteractor: CouponInteractor,
    private val shareInteractor: ShareInteractor
) : BaseMvpPresenter<RedeemSuccessView>() {

    /**
     * Building the presenter starts the balance request, so no caller has to trigger it.
     */
    init {
        getBalance()
    }

    private fun getBalance() {
        scope.launch {
            val result = interactor.getBalance()

            // A result that is neither Success nor Failure is ignored, and failure text goes
            // through the presenter's own showMessage.
            if (result is Result.Success) {
                withContext(Dispatchers.Main) {
                    viewState.showBalance(result.data)
                }
            } else if (result is Result.Failure) {
                showMessage(result.error.message)
            }
        }
    }

    fun getCoupon(offerId: Int) {
        scope.launch {
            val data = couponInteractor.getCoupons(offerId = offerId)
            // Coupons without a couponId are dropped, so coupons with ids 3, null and 7 give
            // redeemCoupon([3, 7]).
            data.first?.let {
                viewState.redeemCoupon(it.mapNotNull { it.couponId })
            }

            data.second?.let {
                withContext(Dispatchers.Main) {
                    viewState.showMessage(it)
                }
            }
        }
    }

    /**
     * Stores SUCCESS_CLAIM_OFFER as true through shareInteractor and does nothing else.
     */
    fun onBackToPayment() {
        shareInteractor.putBoolean(ShareInteractor.Key.SUCCESS_CLAIM_OFFER, true)
    }
}
