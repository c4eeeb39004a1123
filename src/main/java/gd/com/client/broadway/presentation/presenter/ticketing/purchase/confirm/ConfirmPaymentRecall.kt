/*
 * Asks the presenter's interactor to complete payment for a transaction log id, then on the main
 * dispatcher passes any response, with status, pay type and purchase info, to the presenter's
 * recall handler.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.confirm

import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun recallUpdate(presenter: ConfirmPaymentPresenter, transLogId: String,
	paymentStatus: String, payType: String, basicPurchaseInfo: BasicPurchaseInfo)
{
	val result = presenter.interactor.paymentComplete(transLogId)
	// A null first element skips the recall handler entirely.
	result.first?.let { response ->
		withContext(Dispatchers.Main) {
			presenter.handleRecallResult(response, paymentStatus, transLogId, payType, basicPurchaseInfo)
		}
	}
	// Runs whether or not a response came back, and after handleRecallResult when one did.
	withContext(Dispatchers.Main) {
		presenter.handlePaymentFailure(result)
	}
}
