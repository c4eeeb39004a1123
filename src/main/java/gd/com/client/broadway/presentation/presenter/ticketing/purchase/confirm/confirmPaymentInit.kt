/*
 * Continues the confirm flow after payment init succeeds, handing the response to onConfirm with
 * the pay type and purchase info taken from args.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.confirm

import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitResponse

internal fun ConfirmPaymentPresenter.confirmPaymentInit(
    data: PaymentInitResponse
) {
    // do on confirm
    onConfirm(data = data, payType = args.payType.toString(), basicPurchaseInfo = args.basicPurchaseInfo)
}
