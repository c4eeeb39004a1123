/*
 * Sends the same eligibility notice to the view, with transaction log ID, pay type and cinema ID,
 * when the poll status was not PROCESSING.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.confirm

import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo

internal fun ConfirmPaymentPresenter.notifyCitiPwPEligibleAfterRecheck(
    transLogId: String,
    payType: String,
    basicPurchaseInfo: BasicPurchaseInfo
) {
    viewState.onCitiPwPEligible(
        transLogId,
        payType,
        basicPurchaseInfo.cinemaId
    )
}
