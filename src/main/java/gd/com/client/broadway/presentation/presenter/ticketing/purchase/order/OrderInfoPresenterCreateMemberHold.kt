/*
 * Follows a successful member creation by calling holdSeat and nothing more.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

internal suspend fun OrderInfoPresenter.createMemberHold() {
    holdSeat()
}
