/*
 * Applies the card-payment info result, with both parts handled independently.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PayInfo

internal suspend fun OrderInfoPresenter.handleVisaPayInfo(result: Pair<PayInfo?, String?>) {
    // When both are present, card data is set before the message is shown, and if both are null
    // nothing happens.
    result.first?.let {
        viewState.onSetCardData(it, false)
    }

    result.second?.let {
        viewState.showMessage(it)
    }
}
