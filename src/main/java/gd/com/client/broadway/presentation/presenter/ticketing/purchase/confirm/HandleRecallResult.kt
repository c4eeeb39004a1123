/*
 * Handles one payment-status poll result. While the status is PROCESSING and the presenter's
 * countnew counter is below the cap, it bumps the counter and calls recall again. Otherwise it
 * finishes: it records the e-gift-card flag, runs the eligibility check, notifies the view on the
 * main thread if eligible, then reports completion and hides progress.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.confirm

import android.util.Log

import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.PaymentCompleteResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ConfirmPaymentPresenter.handleRecallResult(
    response: PaymentCompleteResponse,
    paymentStatus: String,
    transLogId: String,
    payType: String,
    basicPurchaseInfo: BasicPurchaseInfo
) {
    // The QR info is stored on every call, including calls that go on to poll again.
    args.qrCodeInfo = response.qrCodeInfo
    if(paymentStatus == "PROCESSING"){
        // Payment still processing: poll again, up to 36 times
        if (countnew < 36) {
            Log.d ("testin","testin"+countnew)
            // The counter is raised before recall, so recall gets the new value: at 35 it becomes
            // 36 and is passed on, and the next PROCESSING result then falls through to
            // completion.
            countnew += 1
            recall(transLogId, payType, basicPurchaseInfo, countnew, paymentStatus)
        } else {

            args.isEGiftCard = response.isEGiftCard
            if(response.isEGiftCard() == true){
                viewState.onShowEGiftCardRemark()
            }
            val pwpResult = interactor.checkCitiPwPEligible(args.paymentInitBody.totalAmount().toString(), transLogId.dropLast(5))
            if(pwpResult.first?.isEligible == true){
                withContext(Dispatchers.Main) {
                    notifyCitiPwPEligibleAfterCheck(transLogId, payType, basicPurchaseInfo)
                }
            }

            viewState.onComplete(response.orderId ?: "", response.qrCodeInfo, basicPurchaseInfo,true)
            hideProgress()
        }
    } else {
        args.isEGiftCard = response.isEGiftCard
        if(response.isEGiftCard() == true){
            viewState.onShowEGiftCardRemark()
        }
        val pwpResult = interactor.checkCitiPwPEligible(args.paymentInitBody.totalAmount().toString(), transLogId.dropLast(5))
        if(pwpResult.first?.isEligible == true){
            withContext(Dispatchers.Main) {
                notifyCitiPwPEligibleAfterRecheck(transLogId, payType, basicPurchaseInfo)
            }
        }

        viewState.onComplete(response.orderId ?: "", response.qrCodeInfo, basicPurchaseInfo,true)
        hideProgress()
    }
}
