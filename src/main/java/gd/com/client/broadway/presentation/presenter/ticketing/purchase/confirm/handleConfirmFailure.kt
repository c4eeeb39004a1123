/*
 * Turns a failed payment-init result (response, message, status code) into a view alert, then
 * hides progress.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.confirm

import gd.com.client.broadway.R
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitResponse

internal fun ConfirmPaymentPresenter.handleConfirmFailure(response: Triple<PaymentInitResponse?, String?, Int?>?) {
    // A null response or null code returns early and skips hideProgress; 421 shows the gift-card
    // alert through showAlertMessage.
    when (response?.third) {
        null -> return
        500 -> {
            val resId = R.string.payment_fail_pop_up_error_exceed_time_limit
            viewState.showAppAlertMessage(resId)
        }
        504 -> {
            val resId = R.string.payment_fail_pop_up_error_payment_fail
            viewState.showAppAlertMessage(resId)
        }
        421 -> {
            val resId = R.string.gift_card_error
            viewState.showAlertMessage(message = resId)
        }
        else -> {
            // Any other code shows the message; with a null message, for example code 400, only
            // progress is hidden.
            response?.second?.let {
                viewState.showMessage(it)
            }
        }
    }
    viewState.hideProgress()
}
