/*
 * Creates a RegistrationInteractor for Koin from the remote membership repository and the stored
 * member data.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.interactor.registration.RegistrationInteractor
import gd.com.client.broadway.model.repository.MembershipRepository
import gd.com.client.broadway.model.repository.storage.MemberDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegistrationInteractorFactory : Function2<Scope, DefinitionParameters, RegistrationInteractor> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): RegistrationInteractor {
        // Both arguments are resolved from the calling scope in constructor order, and the
        // definition parameters are never consulted.
        return RegistrationInteractor(p1.get<MembershipRepository>(), p1.get<MemberDataRepository>())
    }
}
