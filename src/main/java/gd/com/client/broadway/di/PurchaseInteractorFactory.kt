/*
 * Builds a PurchaseInteractor for Koin from the TicketingRepository and a value produced by
 * LocalePreferences from the application context.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.data.storage.LocalePreferences
import gd.com.client.broadway.model.interactor.ticketing.purchase.preview.PurchaseInteractor
import gd.com.client.broadway.model.repository.TicketingRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PurchaseInteractorFactory : Function2<Scope, DefinitionParameters, PurchaseInteractor> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): PurchaseInteractor {
        // updateResources runs again each time this function is invoked. androidApplication only
        // works when the Koin app was started with an Android context.
        return PurchaseInteractor(
            p1.get<TicketingRepository>(),
            LocalePreferences.updateResources(p1.androidApplication().applicationContext)
        )
    }
}
