/*
 * Koin definition function that builds a new SpecialInteractor on each call. It resolves the
 * interactor's single constructor argument from the given scope by inferred type.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.interactor.ticketing.special.SpecialInteractor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SpecialInteractorProvider: Function2<Scope, DefinitionParameters, SpecialInteractor> {
    override fun invoke(scope: Scope, param: DefinitionParameters): SpecialInteractor =
        SpecialInteractor(scope.get())
}
