/*
 * Starts Visa payment setup with the presenter's API key and the order total as a string, and
 * returns early when the key is null.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

internal class VisaSdkApiKeyLambda(
    private val presenter: OrderInfoPresenter
) {
    suspend operator fun invoke() {
        presenter.setupVisaPayment(presenter.visaApiKey ?: return, presenter.calculateTotal().toString())
    }
}
