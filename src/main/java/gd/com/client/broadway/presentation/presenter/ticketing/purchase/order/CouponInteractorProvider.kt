/*
 * Resolves a CouponInteractor from Koin's root scope each time it is invoked, so a holder of this
 * function can defer the lookup until the interactor is needed.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.model.interactor.coupon.CouponInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The opt-in is required because scopeRegistry is marked as internal Koin API.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class CouponInteractorProvider(private val component:KoinComponent,
                                        private val qualifier: Qualifier?,
                                        private val parameters: (() -> ParametersHolder)?
)
    : Function0<CouponInteractor> {
    override fun invoke(): CouponInteractor {
        with(this.component.getKoin()) {
            // Nothing is cached here, so every invoke repeats the lookup with the stored qualifier
            // and parameter factory.
            return scopeRegistry.rootScope.get(CouponInteractor::class, this@CouponInteractorProvider.qualifier, this@CouponInteractorProvider.parameters)
        }
    }
}
