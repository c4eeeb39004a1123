/*
 * Koin definition function that builds a new AppRepository on each call, resolving its single
 * constructor argument from the given scope by inferred type.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.repository.AppRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppRepositoryProvider: Function2<Scope, DefinitionParameters, AppRepository> {
    override fun invoke(scope: Scope, param: DefinitionParameters): AppRepository =
        AppRepository(scope.get())
}
