/*
 * Function object that hands out a MemberInteractor by looking it up in Koin's root scope each
 * time it is invoked; nothing is cached between calls.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.model.interactor.member.MemberInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// resolves the interactor from the Koin root scope
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class MemberInteractorProvider(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MemberInteractor {
    override fun invoke(): MemberInteractor {
        // The injecting KoinComponent is used only to reach the Koin instance; its own scope, if
        // any, is bypassed.
        val thisScope = thisInject.getKoin().scopeRegistry.rootScope
        return thisScope.get(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
