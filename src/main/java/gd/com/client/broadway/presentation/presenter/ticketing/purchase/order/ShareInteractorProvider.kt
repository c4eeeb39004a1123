/*
 * Function object that returns a ShareInteractor by asking Koin's root scope each time it is
 * invoked, using the qualifier and parameters it was built with.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.model.interactor.common.ShareInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// resolves the interactor from the Koin root scope
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ShareInteractorProvider(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ShareInteractor {
    override fun invoke(): ShareInteractor {
        val thisScope = thisInject.getKoin().scopeRegistry.rootScope
        // The parameters lambda is handed to Koin and only evaluated by it, so values are taken at
        // lookup time.
        return thisScope.get(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
