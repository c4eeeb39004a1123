/*
 * Finishes the order after a retried confirmation by forwarding the response's order ID, or an
 * empty string when it is null, with the pay type and purchase info to complete.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.confirm

import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitResponse

internal fun ConfirmPaymentPresenter.completeOrderAfterConfirmRetry(
    response: PaymentInitResponse,
    payType: String,
    basicPurchaseInfo: BasicPurchaseInfo
) {
    complete(response.orderID ?: "", payType, basicPurchaseInfo)
}
