/*
 * Koin definition function that builds a new GiftCardInteractor on each call, resolving its single
 * constructor argument from the given scope by inferred type.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.interactor.more.GiftCardInteractor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GiftCardInteractorProvider: Function2<Scope, DefinitionParameters, GiftCardInteractor> {
    override fun invoke(scope: Scope, param: DefinitionParameters): GiftCardInteractor =
        GiftCardInteractor(scope.get())
}
