/*
 * Maps a failed payment-complete result to an alert by status code and hides progress; unlike the
 * init handlers it has no 421 case.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.confirm

import gd.com.client.broadway.R
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.PaymentCompleteResponse

internal suspend fun ConfirmPaymentPresenter.handlePaymentFailure(
    response: Triple<PaymentCompleteResponse?, String?, Int?>?) {
    when (response?.third) {
        // A null response or null code returns before hideProgress; code 421 lands in the else
        // branch here and shows the message.
        null -> return
        500 -> {
            val resId = R.string.payment_fail_pop_up_error_exceed_time_limit
            viewState.showAppAlertMessage(resId)
        }
        504 -> {
            val resId = R.string.payment_fail_pop_up_error_payment_fail
            viewState.showAppAlertMessage(resId)
        }
        else -> {
            response?.second?.let {
                viewState.showMessage(it)
            }
        }
    }
    // hide progress
    hideProgress()
}
