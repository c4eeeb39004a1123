/*
 * Drives coupon claiming for a CouponRedemptionView. On attach, a stored flag read through
 * ShareInteractor can send the view back up at once. claimCoupon shows progress, runs the
 * interactor call in the presenter's scope, and turns the Result into one view-state call,
 * switching to the main dispatcher for it. Failures are sorted first by the body's reason string,
 * then by pairs of HTTP status and body code from the companion constants, and any other failure
 * shows the server's message. Progress is hidden after both success and failure.
 */
package gd.com.client.broadway.presentation.presenter.coupon_redemption

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.coupon.Offer
import gd.com.client.broadway.entity.membership.enums.ErrorReasonCode
import gd.com.client.broadway.model.interactor.common.ShareInteractor
import gd.com.client.broadway.model.interactor.coupon_redemption.CouponRedemptionInteractor
import gd.com.client.broadway.presentation.view.coupon_redemption.CouponRedemptionView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class CouponRedemptionPresenter(private val interactor: CouponRedemptionInteractor,
                                private val shareInteractor: ShareInteractor) : BaseMvpPresenter<CouponRedemptionView>() {

    override fun attachView(view: CouponRedemptionView?) {
        super.attachView(view)
        // A missing key reads as false, so the screen stays open unless the flag was stored as
        // true; a null view is never told to navigate.
        if (shareInteractor.readBoolean(ShareInteractor.Key.SUCCESS_CLAIM_OFFER, false) && view != null) {
            view.onNavUp()
        }
    }

    fun claimCoupon(offer: Offer, quantity: Int) {
        viewState.showProgress()
        scope.launch {
            val result = interactor.claimCoupon(offer.offerId, quantity)
            if (result is Result.Success) {
                withContext(Dispatchers.Main) { viewState.couponWasRedeemed(offer) }
            }

            if (result is Result.Failure) {
                when {
                    // The `when` takes only the first matching branch, so an insufficient-points
                    // reason wins whatever the status and body code are.
                    result.error.bodyError.reason == ErrorReasonCode.ErrorInsufficientPoints.name -> {
                        withContext(Dispatchers.Main) { viewState.showNotEnoughPointsMessage() }
                    }
                    //http code 400, code 42
                    result.error.code == NOT_ENOUGH_POINTS_HTTP_ERROR_CODE && result.error.bodyError.code == NOT_ENOUGH_POINTS_ERROR_CODE -> {
                        withContext(Dispatchers.Main) { viewState.showNotEnoughPointsMessage() }
                    }
                    //http code 409, code 7
                    (result.error.code == MAX_QUANITY_HTTP_ERROR_CODE && result.error.bodyError.code == MAX_QUANITY_ERROR_CODE) ||
                    //http code 400, code 47
                    (result.error.code == NOT_ENOUGH_POINTS_HTTP_ERROR_CODE && result.error.bodyError.code == ALREADY_REDEEMED_ERROR_CODE) -> {
                        // Two different pairs share this message: status 409 with body code 7, or
                        // status 400 with body code 47; for example 400 with 47 misses the branch
                        // above, which needs 42, and lands here.
                        withContext(Dispatchers.Main) { viewState.showMaxQuanityErrorMessage() }
                    }
                    //http code 403, code 46
                    result.error.code == NOT_ELIGIBLE_ERROR_CODE && result.error.bodyError.code == NOT_ELIGIBLE_CODE -> {
                        // Status 403 alone is not enough; with any body code other than 46 the
                        // failure falls through to the server message below.
                        withContext(Dispatchers.Main) { viewState.showIneligibleMessage() }
                    }
                    else -> showMessage(result.error.bodyError.msg)
                }
            }

            // Runs after the success and failure branches alike, so the spinner shown at the start
            // is cleared either way.
            hideProgress()
        }
    }

    companion object {
        /**
         * Statuses and body codes are only compared in pairs; 400 is shared by the
         * not-enough-points pair (42) and the already-redeemed pair (47).
         */
        const val NOT_ELIGIBLE_ERROR_CODE = 403
        const val MAX_QUANITY_ERROR_CODE = 7
        const val MAX_QUANITY_HTTP_ERROR_CODE = 409

        const val NOT_ENOUGH_POINTS_HTTP_ERROR_CODE = 400
        const val ALREADY_REDEEMED_ERROR_CODE = 47
        const val NOT_ELIGIBLE_CODE = 46
        const val NOT_ENOUGH_POINTS_ERROR_CODE = 42
    }
}
