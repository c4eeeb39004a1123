/*
 * Delegates straight to onShowConfirmPayment on the presenter, adding no logic.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

/**
 * Shows confirm payment screen
 *
 */
internal suspend fun OrderInfoPresenter.showConfirmPaymentAfterHold() {
    onShowConfirmPayment()
}
