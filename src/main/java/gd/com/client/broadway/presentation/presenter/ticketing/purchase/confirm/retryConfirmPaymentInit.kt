/*
 * Resubmits a payment-init response to onConfirm with the pay type and purchase info from args,
 * the same as the first confirm.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.confirm

import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitResponse

internal fun ConfirmPaymentPresenter.retryConfirmPaymentInit(
    data: PaymentInitResponse
) {
    onConfirm(data = data, payType = args.payType.toString(), basicPurchaseInfo = args.basicPurchaseInfo)
}
