/*
 * Creates a BookmarkRepository for Koin around the BroadwayApi resolved from the calling scope. It
 * needs no definition parameters.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.data.server.BroadwayApi
import gd.com.client.broadway.model.repository.BookmarkRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BookmarkRepositoryFactory : Function2<Scope, DefinitionParameters, BookmarkRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BookmarkRepository {
        return BookmarkRepository(p1.get<BroadwayApi>())
    }
}
