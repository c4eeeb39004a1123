/*
 * Shows a payment-type message through the presenter, then hides the payment-type progress bar
 * after that suspend call returns.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

internal class ShowPaymentTypeMessageLambda(
    private val presenter: OrderInfoPresenter,
    private val message: String
) {
    suspend operator fun invoke() {
        presenter.showMessage(message)
        presenter.viewState.onShowPayTypeProgressBar(false)
    }
}
