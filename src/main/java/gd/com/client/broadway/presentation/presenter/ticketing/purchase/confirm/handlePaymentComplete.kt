/*
 * Finishes a payment-complete reply by storing the QR info and polling again while the status is
 * PROCESSING. It then records the e-gift-card flag and checks Citi PwP eligibility with the order
 * total and a trimmed transaction id. Finally it reports completion and hides progress.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.confirm

import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.PaymentCompleteResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ConfirmPaymentPresenter.handlePaymentComplete(
    response: PaymentCompleteResponse,
    transLogId: String,
    payType: String,
    basicPurchaseInfo: BasicPurchaseInfo
) {
    // set data
    args.qrCodeInfo = response.qrCodeInfo

    // 需要查詢支付結果情況
    if (response.payment_status == "PROCESSING") {
        // Passes 0 and the status to recall, then returns, so this reply triggers neither
        // onComplete nor hideProgress.
        recall(transLogId, payType, basicPurchaseInfo, 0, response.payment_status)
        return
    }

    // 購票訂單由電子禮品卡付款
    args.isEGiftCard = response.isEGiftCard
    // isEGiftCard only updates args, and the remark is shown only when isEGiftCard() is true.
    if (response.isEGiftCard() == true) {
        viewState.onShowEGiftCardRemark()
    }

    /*
     Citi PwP 請求
     @param amount String 該次交易的金額
     @param txnId String 該次交易的交易單號
     */
    val amount = args.paymentInitBody.totalAmount().toString()
    // Drops the last five characters; a 12-character id becomes its first 7.
    val txnId = transLogId.dropLast(5)
    val citiBepResponse = interactor.checkCitiPwPEligible(amount, txnId)
    citiBepResponse.first?.let { checkCitiPwPEligibleResponse ->
        if (checkCitiPwPEligibleResponse.isEligible) {
            // The eligibility notice is sent on the main dispatcher; a null first in the reply
            // skips it.
            withContext(Dispatchers.Main) {
                notifyCitiPwPEligible(
                    payKind = transLogId,
                    payType = payType,
                    basicPurchaseInfo = basicPurchaseInfo
                )
            }
        }
    }

    viewState.onComplete(
        response.orderId ?: "",
        response.qrCodeInfo,
        basicPurchaseInfo,
        true
    )
    hideProgress()
}
