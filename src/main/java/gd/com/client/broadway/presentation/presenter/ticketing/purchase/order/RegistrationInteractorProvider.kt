/*
 * Resolves a RegistrationInteractor from Koin's root scope when invoked, so the dependency is
 * looked up only once a caller actually uses it.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.model.interactor.registration.RegistrationInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The opt-in grants use of scopeRegistry, which Koin treats as internal API.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class RegistrationInteractorProvider(private val component:KoinComponent,
                                   private val qualifier: Qualifier?,
                                   private val parameters: (() -> ParametersHolder)?
)
    : Function0<RegistrationInteractor> {
    override fun invoke(): RegistrationInteractor {
        with(this.component.getKoin()) {
            // Each invoke performs a new root-scope lookup with the provider's own qualifier and
            // optional parameter factory, and keeps no instance.
            return scopeRegistry.rootScope.get(RegistrationInteractor::class, this@RegistrationInteractorProvider.qualifier, this@RegistrationInteractorProvider.parameters)
        }
    }
}
