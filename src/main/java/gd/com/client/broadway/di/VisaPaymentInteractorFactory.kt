/*
 * Builds a VisaPaymentInteractor for Koin around the PaymentRepository resolved from the calling
 * scope. It needs no definition parameters.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.interactor.ticketing.purchase.payment.visa.VisaPaymentInteractor
import gd.com.client.broadway.model.repository.PaymentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VisaPaymentInteractorFactory : Function2<Scope, DefinitionParameters, VisaPaymentInteractor> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): VisaPaymentInteractor {
        return VisaPaymentInteractor(p1.get<PaymentRepository>())
    }
}
