/*
 * Creates a CinemaDetailsContainerInteractor for Koin.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.interactor.cinema.CinemaDetailsContainerInteractor
import gd.com.client.broadway.model.repository.TicketingRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CinemaDetailsContainerInteractorFactory :
    Function2<Scope, DefinitionParameters, CinemaDetailsContainerInteractor> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): CinemaDetailsContainerInteractor {
        // The TicketingRepository comes from whatever binding the calling scope holds for it.
        // Nothing is taken from the definition parameters.
        return CinemaDetailsContainerInteractor(p1.get<TicketingRepository>())
    }
}
