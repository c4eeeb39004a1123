package gd.com.client.broadway.presentation.presenter.ticketing.purchase.confirm

import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo

internal fun ConfirmPaymentPresenter.notifyCitiPwPEligible(
    payKind: String,
    payType: String,
    basicPurchaseInfo: BasicPurchaseInfo
) {
    // payKind is passed on as translogId, so callers supply the transaction log id here.
    viewState.onCitiPwPEligible(translogId = payKind, payType = payType, cinemaId = basicPurchaseInfo.cinemaId)
}
