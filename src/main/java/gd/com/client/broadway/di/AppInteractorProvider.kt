/*
 * Koin definition function that builds a new AppInteractor on each call, resolving its single
 * constructor argument from the given scope by inferred type.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.interactor.more.AppInteractor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppInteractorProvider: Function2<Scope, DefinitionParameters, AppInteractor> {
    override fun invoke(scope: Scope, param: DefinitionParameters): AppInteractor =
        AppInteractor(scope.get())
}
