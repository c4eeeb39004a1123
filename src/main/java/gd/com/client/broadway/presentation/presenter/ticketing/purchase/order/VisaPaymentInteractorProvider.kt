/*
 * Function object that looks up a VisaPaymentInteractor in Koin's root scope on every invocation,
 * so it can be passed around wherever a supplier of that interactor is expected.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.model.interactor.ticketing.purchase.payment.visa.VisaPaymentInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// resolves the interactor from the Koin root scope
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class VisaPaymentInteractorProvider(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> VisaPaymentInteractor {
    override fun invoke(): VisaPaymentInteractor {
        // The root scope is used even if the injecting component has its own scope, so scoped
        // definitions elsewhere are never consulted here.
        val thisScope = thisInject.getKoin().scopeRegistry.rootScope
        return thisScope.get(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
