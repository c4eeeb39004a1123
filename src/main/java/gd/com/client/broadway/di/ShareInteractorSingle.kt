/*
 * Gives Koin a ShareInteractor made with its no-argument constructor, without resolving anything
 * from the scope.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.interactor.common.ShareInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShareInteractorSingle : Function2<Scope, DefinitionParameters, ShareInteractor> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ShareInteractor {
        return ShareInteractor()
    }
}
