/*
 * Shows the bonus total, formatted by formatExtraZeros, together with the member's basic
 * membership expiry.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.coupon.BalanceResponse
import gd.com.client.broadway.extension.formatExtraZeros

internal suspend fun OrderInfoPresenter.getBalance(result: Result<BalanceResponse>) {
    // The cast throws unless the result is a Result.Success. isMemberExpired is null when
    // memberships or basic is missing.
    viewState.onShowBalance(
        totalBonusCount = (result as Result.Success).data.totalBonusCount.formatExtraZeros(),
        isMemberExpired = interactor.getMember().memberships?.basic?.isExpired
    )
}
