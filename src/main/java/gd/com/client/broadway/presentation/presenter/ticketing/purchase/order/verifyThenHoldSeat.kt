package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

/**
 *
 * Holds the seat after payment verification
 *
 */
internal suspend fun OrderInfoPresenter.verifyThenHoldSeat(
) {
    // No verification step happens here; the name suggests one, but only holdSeat is called.
    holdSeat()
}
