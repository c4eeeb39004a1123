/*
 * Function object that yields a RedeemSuccessInteractor from Koin's root scope on demand, passing
 * the stored qualifier and parameters through unchanged on every call.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.model.interactor.redeem_success.RedeemSuccessInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// resolves the interactor from the Koin root scope
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class RedeemSuccessInteractorProvider(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> RedeemSuccessInteractor {
    override fun invoke(): RedeemSuccessInteractor {
        // scopeRegistry is internal Koin API, which is why the class opts in to KoinInternalApi.
        val thisScope = thisInject.getKoin().scopeRegistry.rootScope
        // Whether repeated calls return one shared instance or new ones depends on how the
        // definition is declared in Koin, not on this provider.
        return thisScope.get(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
