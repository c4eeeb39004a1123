/*
 * Builds an EventsPromotionsInteractor for Koin from a member interactor plus the special and
 * ticketing repositories, all resolved from the calling scope.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.interactor.events.EventsPromotionsInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.repository.SpecialRepository
import gd.com.client.broadway.model.repository.TicketingRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventsPromotionsInteractorFactory :
    Function2<Scope, DefinitionParameters, EventsPromotionsInteractor> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): EventsPromotionsInteractor {
        // MemberInteractor is another scope binding rather than a repository, so its own
        // dependencies must also be resolvable here.
        return EventsPromotionsInteractor(
            p1.get<MemberInteractor>(),
            p1.get<SpecialRepository>(),
            p1.get<TicketingRepository>()
        )
    }
}
