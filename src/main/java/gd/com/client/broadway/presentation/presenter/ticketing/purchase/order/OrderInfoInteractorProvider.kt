/*
 * Function object that resolves an OrderInfoInteractor from Koin only when invoked, so the lookup
 * happens at the point of use rather than when the provider is built.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.model.interactor.ticketing.purchase.order.OrderInfoInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// resolves the interactor from the Koin root scope
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class OrderInfoInteractorProvider(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> OrderInfoInteractor {
    override fun invoke(): OrderInfoInteractor {
        val thisScope = thisInject.getKoin().scopeRegistry.rootScope
        // A null qualifier selects the unqualified definition and null parameters pass none; Koin
        // throws if no matching definition is registered.
        return thisScope.get(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
