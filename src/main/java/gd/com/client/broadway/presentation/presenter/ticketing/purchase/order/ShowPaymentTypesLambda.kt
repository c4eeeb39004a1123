/*
 * Hides the payment-type progress bar and, when the presenter holds payment types, shows their
 * descriptions, the chosen seats and the MasterPass option if offered.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

internal class ShowPaymentTypesLambda(
    private val presenter: OrderInfoPresenter
){
    suspend operator fun invoke() {
        presenter.viewState.onShowPayTypeProgressBar(false)
        // With null payment types only the progress bar is hidden and nothing else is shown.
        presenter.paymentTypes?.let { it ->
            presenter.viewState.onShowPaymentTypes(it.map {type -> type.description})
            presenter.viewState.onShowChooseSeats(presenter.chooseSeats)

            // Show MasterPass if it is among the available payment types.
            if (it.any { type -> type.code == "masterpass" }) presenter.viewState.onShowMasterPass()
        }
    }
}
