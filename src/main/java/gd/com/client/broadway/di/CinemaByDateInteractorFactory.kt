/*
 * Supplies Koin with a CinemaByDateInteractor backed by the TicketingRepository resolved from the
 * calling scope. Definition parameters are not read.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.interactor.cinema.CinemaByDateInteractor
import gd.com.client.broadway.model.repository.TicketingRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CinemaByDateInteractorFactory : Function2<Scope, DefinitionParameters, CinemaByDateInteractor> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): CinemaByDateInteractor {
        return CinemaByDateInteractor(p1.get<TicketingRepository>())
    }
}
