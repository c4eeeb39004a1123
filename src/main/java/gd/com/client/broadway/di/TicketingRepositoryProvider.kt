/*
 * Koin definition function that builds a new TicketingRepository on each call. It resolves the
 * repository's single constructor argument from the given scope by inferred type.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.repository.TicketingRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TicketingRepositoryProvider: Function2<Scope, DefinitionParameters, TicketingRepository> {
    override fun invoke(scope: Scope, param: DefinitionParameters): TicketingRepository =
            TicketingRepository(scope.get())
}
