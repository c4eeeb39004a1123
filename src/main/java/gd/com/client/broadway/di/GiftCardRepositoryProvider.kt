/*
 * Koin definition function that builds a new GiftCardRepository on each call, resolving its single
 * constructor argument from the given scope by inferred type.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.repository.GiftCardRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GiftCardRepositoryProvider: Function2<Scope, DefinitionParameters, GiftCardRepository> {
    override fun invoke(scope: Scope, param: DefinitionParameters): GiftCardRepository =
        GiftCardRepository(scope.get())
}
