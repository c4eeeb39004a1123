/*
 * Builds a LoginInteractor for Koin around the MembershipRepository resolved from the calling
 * scope. No definition parameters are used.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.interactor.login.LoginInteractor
import gd.com.client.broadway.model.repository.MembershipRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginInteractorFactory : Function2<Scope, DefinitionParameters, LoginInteractor> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): LoginInteractor {
        return LoginInteractor(p1.get<MembershipRepository>())
    }
}
