/*
 * Looks up a LoginInteractor in Koin's root scope whenever it is invoked, so resolution waits
 * until the caller first needs the interactor.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.model.interactor.login.LoginInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * This opt-in allows access to scopeRegistry, which Koin flags as internal API.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class LoginInteractorProvider(private val component:KoinComponent,
                                       private val qualifier: Qualifier?,
                                       private val parameters: (() -> ParametersHolder)?
)
    : Function0<LoginInteractor> {
    override fun invoke(): LoginInteractor {
        with(this.component.getKoin()) {
            // No instance is kept here, so each invoke asks the root scope again using the stored
            // qualifier and parameter factory.
            return scopeRegistry.rootScope.get(LoginInteractor::class, this@LoginInteractorProvider.qualifier, this@LoginInteractorProvider.parameters)
        }
    }
}
