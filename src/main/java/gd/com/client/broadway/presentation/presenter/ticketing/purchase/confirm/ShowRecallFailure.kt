/*
 * Turns a failed poll result into an alert, choosing it by the HTTP status code in the third
 * element; when that code is null, nothing happens, not even hiding progress.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.confirm

import gd.com.client.broadway.R
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.PaymentCompleteResponse

import java.net.HttpURLConnection

import kotlin.Triple

internal suspend fun ConfirmPaymentPresenter.showRecallFailure(
    result: Triple<PaymentCompleteResponse, String?, Int?>
) {
    result.third?.let {
        when (it) {
            HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                viewState.showAppAlertMessage(R.string.payment_fail_pop_up_error_exceed_time_limit)
            }
            HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> {
                viewState.showAppAlertMessage(R.string.payment_fail_pop_up_error_payment_fail)
            }
            else -> result.second?.let { msg -> viewState.showMessage(msg) }
        }
        // Progress is hidden for any non-null code, even when the else case has no message to
        // show.
        hideProgress()
    }
}
