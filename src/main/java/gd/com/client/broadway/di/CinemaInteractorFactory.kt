/*
 * Builds a CinemaInteractor for Koin, passing in the TicketingRepository resolved from the calling
 * scope. No definition parameters are read.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.interactor.cinema.CinemaInteractor
import gd.com.client.broadway.model.repository.TicketingRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CinemaInteractorFactory : Function2<Scope, DefinitionParameters, CinemaInteractor> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): CinemaInteractor {
        return CinemaInteractor(p1.get<TicketingRepository>())
    }
}
