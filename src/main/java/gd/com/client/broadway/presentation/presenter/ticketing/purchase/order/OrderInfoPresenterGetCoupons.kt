/*
 * Sends a loaded coupon list to the view, either as a refresh or as a first display, and shows any
 * error message.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.entity.ticketing.purchase.order.ShowingCoupon

import kotlin.Pair

internal suspend fun OrderInfoPresenter.getCoupons(
    result: Pair<List<ShowingCoupon>?, String?>, isUpdate: Boolean
) {
    result.first?.let { coupons ->
        if (isUpdate) {
            // Selected ids come from orderInfo.couponIds with nulls removed, and a missing list
            // becomes empty.
            viewState.onUpdateCoupons(coupons, orderInfo.couponIds?.filterNotNull() ?: listOf())
            // Only a refresh also calls getBalance().
            getBalance()
        } else {
            viewState.onShowCoupons(
                coupons, interactor.getMember().memberships?.basic?.isExpired
            )
        }
    }
    result.second?.let { viewState.showMessage(it) }
}
