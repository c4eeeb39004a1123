/*
 * Supplies Koin with a CommonInteractor wrapping the CommonRepository resolved from the calling
 * scope. It ignores the definition parameters.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.interactor.common.CommonInteractor
import gd.com.client.broadway.model.repository.CommonRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CommonInteractorFactory : Function2<Scope, DefinitionParameters, CommonInteractor> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): CommonInteractor {
        return CommonInteractor(p1.get<CommonRepository>())
    }
}
