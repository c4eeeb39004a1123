/*
 * Gives Koin a LocalBookmarkedMovies built with its no-argument constructor. It resolves nothing
 * from the scope.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.entity.ticketing.common.LocalBookmarkedMovies
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LocalBookmarkedMoviesSingle : Function2<Scope, DefinitionParameters, LocalBookmarkedMovies> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): LocalBookmarkedMovies {
        return LocalBookmarkedMovies()
    }
}
