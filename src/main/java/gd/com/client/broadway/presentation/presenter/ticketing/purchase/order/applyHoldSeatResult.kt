package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.R
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.hold.OrderIdDTO

/**
 * Shows the hold seat error, if any, and hides the progress dialog
 *
 * @param result : is in form of [Triple] where 1st element [first] represents [OrderIdDTO],
 * 2nd element [second] represents error message and
 * 3rd element [third] represents error code
 *
 */
internal suspend fun OrderInfoPresenter.applyHoldSeatResult(
    result: Triple<OrderIdDTO?, String?, Int?>
) {

    // With no error code nothing is shown, even if a message is present, but the progress dialog
    // is still hidden below.
    result.third?.let { errorCode ->
        when (errorCode) {
            // seat already purchased by others
            600 -> {
                // Code 600 uses a fixed local string and navigates up, so the server message is
                // ignored for it.
                viewState.showAlertMessage(message = R.string.payment_fail_pop_up_error_seat_purchased_by_others)
                viewState.onNavUp()
            }

            else -> {

                result.second?.let { message ->
                    viewState.showAlertMessage(message = message)
                }

            }
        }
    }
    // Runs on every path, success or error, so the dialog never stays open.
    viewState.hideProgressDialog()
}
