/*
 * Koin definition function that builds a new PWPOTPInteractor on each call. It resolves the
 * interactor's single constructor argument from the given scope by inferred type.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.interactor.ticketing.purchase.pwp.otp.PWPOTPInteractor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PWPOTPInteractorProvider: Function2<Scope, DefinitionParameters, PWPOTPInteractor> {
    override fun invoke(scope: Scope, param: DefinitionParameters): PWPOTPInteractor =
            PWPOTPInteractor(scope.get())
}
