/*
 * Handles a gift card check result made of a balance, a message and a status code. Each part that
 * is present is handled: both the balance and the code can act in one call.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.R
import gd.com.client.broadway.entity.gift.Balance

import kotlin.Triple

internal suspend fun OrderInfoPresenter.checkGiftCard(result: Triple<Balance?, String?, Int?>) {
    result.first?.let {
        giftCardBalance = it
        // A zero balance shows an alert and stops progress, while a non-zero balance tells the
        // view that the card can be used.
        if (giftCardBalance?.amount() == 0) {
            viewState.showAlertMessage(message = R.string.payment_gift_card_balance_zero)
            viewState.hideProgress()
        } else {
            viewState.onGiftCardAvailable()
        }
    }
    result.third?.let {
        // 404 means a wrong password and 400 means the card number was not found. Any other code
        // shows the message, if there is one.
        when (it) {
            404 -> viewState.onWrongPassword()
            400 -> viewState.onCardNotFound(R.string.incorrect_gift_card_number)
            else -> {
                result.second?.let { message -> viewState.showMessage(message) }
            }
        }
        // This runs after every error code, so the user can retry.
        viewState.hideProgress()
        viewState.onConfirmBtnEnable(true)
    }
}
