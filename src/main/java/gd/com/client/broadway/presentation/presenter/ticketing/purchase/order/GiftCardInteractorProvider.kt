/*
 * Resolves a GiftCardInteractor from Koin's root scope on each invoke, letting callers hold a
 * plain function and postpone the lookup until first use.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.model.interactor.more.GiftCardInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The opt-in is needed to reach scopeRegistry, which Koin marks as internal API.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class GiftCardInteractorProvider(private val component:KoinComponent,
                                        private val qualifier: Qualifier?,
                                        private val parameters: (() -> ParametersHolder)?
)
    : Function0<GiftCardInteractor> {
    override fun invoke(): GiftCardInteractor {
        with(this.component.getKoin()) {
            // The labelled this selects the provider's own qualifier and parameters inside the
            // Koin receiver, and each call performs a fresh lookup.
            return scopeRegistry.rootScope.get(GiftCardInteractor::class, this@GiftCardInteractorProvider.qualifier, this@GiftCardInteractorProvider.parameters)
        }
    }
}
