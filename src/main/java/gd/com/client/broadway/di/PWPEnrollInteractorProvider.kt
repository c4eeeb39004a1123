/*
 * Koin definition function that builds a new PWPEnrollInteractor on each call. It resolves the
 * interactor's single constructor argument from the given scope by inferred type.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.interactor.ticketing.purchase.pwp.enroll.PWPEnrollInteractor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PWPEnrollInteractorProvider: Function2<Scope, DefinitionParameters, PWPEnrollInteractor> {
    override fun invoke(scope: Scope, param: DefinitionParameters): PWPEnrollInteractor =
            PWPEnrollInteractor(scope.get())
}
