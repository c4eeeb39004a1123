/*
 * Fetches Preferences from Koin's root scope on every invoke, giving callers a deferred accessor
 * instead of an instance resolved up front.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.model.data.storage.Preferences
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The opt-in is required for scopeRegistry, which Koin marks as internal API.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class PreferencesProvider(private val component:KoinComponent,
                                   private val qualifier: Qualifier?,
                                   private val parameters: (() -> ParametersHolder)?
)
    : Function0<Preferences> {
    override fun invoke(): Preferences {
        with(this.component.getKoin()) {
            // The labelled this refers to the provider's fields inside the Koin receiver, and the
            // lookup is repeated on every call.
            return scopeRegistry.rootScope.get(Preferences::class, this@PreferencesProvider.qualifier, this@PreferencesProvider.parameters)
        }
    }
}
