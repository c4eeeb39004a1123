/*
 * Koin definition function that builds a new UpcomingInteractor on each call. It resolves the
 * interactor's single constructor argument from the given scope by inferred type.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.interactor.ticketing.upcoming.UpcomingInteractor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpcomingInteractorProvider: Function2<Scope, DefinitionParameters, UpcomingInteractor> {
    override fun invoke(scope: Scope, param: DefinitionParameters): UpcomingInteractor =
        UpcomingInteractor(scope.get())
}
