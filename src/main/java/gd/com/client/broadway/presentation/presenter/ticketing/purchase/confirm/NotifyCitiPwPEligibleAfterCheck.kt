/*
 * Tells the view the purchase is eligible, passing transaction log ID, pay type and cinema ID;
 * called when polling stopped at its cap.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.confirm

import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo

internal fun ConfirmPaymentPresenter.notifyCitiPwPEligibleAfterCheck(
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
