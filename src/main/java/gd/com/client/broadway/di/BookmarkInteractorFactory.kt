/*
 * Builds a BookmarkInteractor for Koin by resolving four dependencies from the calling scope, and
 * reads no definition parameters.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.interactor.bookmark.BookmarkInteractor
import gd.com.client.broadway.model.interactor.common.ShareInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.repository.BookmarkRepository
import gd.com.client.broadway.model.repository.storage.EventDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BookmarkInteractorFactory : Function2<Scope, DefinitionParameters, BookmarkInteractor> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BookmarkInteractor {
        // Arguments are resolved in constructor order. If any of the four types has no binding in
        // the scope, its get call fails and no interactor is created.
        return BookmarkInteractor(
            p1.get<BookmarkRepository>(),
            p1.get<EventDataRepository>(),
            p1.get<ShareInteractor>(),
            p1.get<MemberInteractor>()
        )
    }
}
