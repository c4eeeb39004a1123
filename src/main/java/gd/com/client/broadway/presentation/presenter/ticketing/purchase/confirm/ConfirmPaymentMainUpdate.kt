package gd.com.client.broadway.presentation.presenter.ticketing.purchase.confirm

import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.PaymentCompleteResponse
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * After the Amex action URL answered: the view opens the Amex page for the init response; a
 * failure shows its alert or message and hides progress.
 */
suspend fun paymentAmexUrlMainUpdate(
    presenter: ConfirmPaymentPresenter,
    pay: Triple<Any?, String?, Int?>,
    data: PaymentInitResponse,
    payType: String,
    basicPurchaseInfo: BasicPurchaseInfo
) {
    // View-state calls are made on the main thread; the caller may be running on another
    // dispatcher.
    withContext(Dispatchers.Main) {
        // A non-null first element counts as success; on failure the first element is dropped and
        // only the second and third are passed on.
        if (pay.first != null) {
            presenter.viewState.onInitSuccess(data, payType, basicPurchaseInfo)
        } else {
            presenter.handleConfirmFailure(Triple(null, pay.second, pay.third))
        }
    }
}

/**
 * The action URL accepted the payment, so the order is completed.
 */
fun actionUrlMainUpdate(
    presenter: ConfirmPaymentPresenter,
    data: PaymentInitResponse,
    payType: String,
    basicPurchaseInfo: BasicPurchaseInfo
) {
    presenter.completeOrderAfterConfirm(data, payType, basicPurchaseInfo)
}

/**
 * This does not switch to Dispatchers.Main; the presenter call runs in the caller's coroutine
 * context.
 */
suspend fun completeMainUpdate(
    presenter: ConfirmPaymentPresenter,
    response: PaymentCompleteResponse,
    transLogId: String,
    payType: String,
    basicPurchaseInfo: BasicPurchaseInfo
) {
    presenter.handlePaymentComplete(response, transLogId, payType, basicPurchaseInfo)
}

/**
 * This also stays in the caller's context, with no switch to the main thread.
 */
suspend fun completeFailureUpdate(
    result: Triple<PaymentCompleteResponse?, String?, Int?>,
    presenter: ConfirmPaymentPresenter
) {
    presenter.handlePaymentFailure(result)
}
