/*
 * Koin definition function that builds a new TicketingMoviesInteractor on each call. It resolves
 * the interactor's single constructor argument from the given scope by inferred type.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.interactor.ticketing.TicketingMoviesInteractor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TicketingMoviesInteractorProvider: Function2<Scope, DefinitionParameters, TicketingMoviesInteractor> {
    override fun invoke(scope: Scope, param: DefinitionParameters): TicketingMoviesInteractor =
        TicketingMoviesInteractor(scope.get())
}
