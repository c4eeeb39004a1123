package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.R

/**
 * Handles payment verification
 * Shows no error message if there is no error code
 *
 * @param result :
 * 1st [Boolean] is not used here
 * 2nd element [String] represents error message in case of error
 * 3rd element [Int] represents error code in case of error
 *
 */
internal suspend fun OrderInfoPresenter.applyPaymentVerifyResult(
    result: Triple<Boolean?, String?, Int?>
) {

    // The message is shown only when an error code exists; a message without a code is dropped.
    result.third?.let { errorCode ->
        when (errorCode) {
            406 -> viewState.showAlertMessage(
                message = R.string.invalid_credit_card
            )
            // These codes share the generic invalid credit card popup, unlike 406, which has its
            // own string.
            403, 405, 414 -> viewState.showAlertMessage(
                message = R.string.payment_fail_pop_up_error_invalid_credit_card
            )
            // These codes are all treated as gift card errors.
            404, 407, 410, 411, 412, 413, 416, 417 -> viewState.showAlertMessage(
                message = R.string.payment_fail_pop_up_error_incorrect_gift_card
            )
            418 -> viewState.showAlertMessage(
                message = R.string.invalid_credit_card_is_not_eligible
            )
            421 -> viewState.showAlertMessage(
                message = R.string.gift_card_error
            )
            OrderInfoPresenter.ERROR_WRONG_TICKET_TYPE_SELECTED -> viewState.showAlertMessage(
               message = R.string.wrong_ticket_type_error
            )
            431 -> viewState.showAlertMessage(
                message = R.string.promo_code_citi_card_exclusive
            )
            else -> {

                // Unlisted codes fall back to the server message, shown with showMessage instead
                // of an alert.
                result.second?.let { message ->
                    viewState.showMessage(message)
                }
            }
        }
    }
}
