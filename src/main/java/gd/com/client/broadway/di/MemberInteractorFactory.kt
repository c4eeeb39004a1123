/*
 * Creates a MemberInteractor for Koin from the membership repository, stored member data and
 * Preferences, all resolved from the calling scope.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.repository.MembershipRepository
import gd.com.client.broadway.model.repository.storage.MemberDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MemberInteractorFactory : Function2<Scope, DefinitionParameters, MemberInteractor> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): MemberInteractor {
        // Argument order must match the constructor: remote membership repository, then local
        // member data, then preferences.
        return MemberInteractor(
            p1.get<MembershipRepository>(),
            p1.get<MemberDataRepository>(),
            p1.get<Preferences>()
        )
    }
}
