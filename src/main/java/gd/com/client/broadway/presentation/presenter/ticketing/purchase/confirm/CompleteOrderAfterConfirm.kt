/*
 * Finishes the order after confirmation by passing the init response's order ID, or an empty
 * string if it is null, to complete with the pay type and purchase info.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.confirm

import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitResponse

internal fun ConfirmPaymentPresenter.completeOrderAfterConfirm(
    response: PaymentInitResponse,
    payType: String,
    basicPurchaseInfo: BasicPurchaseInfo
) {
    complete(response.orderID ?: "", payType, basicPurchaseInfo)
}
