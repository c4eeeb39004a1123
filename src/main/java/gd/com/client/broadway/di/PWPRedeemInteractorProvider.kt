/*
 * Koin definition function that builds a new PWPRedeemInteractor on each call. It resolves the
 * interactor's single constructor argument from the given scope by inferred type.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.interactor.ticketing.purchase.pwp.redeem.PWPRedeemInteractor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PWPRedeemInteractorProvider: Function2<Scope, DefinitionParameters, PWPRedeemInteractor> {
    override fun invoke(scope: Scope, param: DefinitionParameters): PWPRedeemInteractor =
            PWPRedeemInteractor(scope.get())
}
