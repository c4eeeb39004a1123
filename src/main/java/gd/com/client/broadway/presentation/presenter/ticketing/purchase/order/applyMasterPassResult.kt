package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PayInfo

/**
 *  Handles masterpass card data
 *
 * @param result : is in form of [Pair] where 1st element [first] represents [PayInfo] &
 * 2nd element [second] represents error message
 *
 */
internal suspend fun OrderInfoPresenter.applyMasterPassResult(
    result: Pair<PayInfo?, String?>
) {
    // Both parts are handled independently, so card data and an error message can both be applied
    // from one result.
    result.first?.let { payInfo ->
        viewState.onSetCardData(payInfo, true)
    }
    // Shown with showMessage rather than an alert dialog.
    result.second?.let { errorMessage ->
        viewState.showMessage(errorMessage)
    }
}
