/*
 * Builds an OrderInfoInteractor for Koin from the payment repository, stored member data and a
 * CouponInteractor, all resolved from the calling scope.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.interactor.coupon.CouponInteractor
import gd.com.client.broadway.model.interactor.ticketing.purchase.order.OrderInfoInteractor
import gd.com.client.broadway.model.repository.PaymentRepository
import gd.com.client.broadway.model.repository.storage.MemberDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderInfoInteractorFactory : Function2<Scope, DefinitionParameters, OrderInfoInteractor> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): OrderInfoInteractor {
        // CouponInteractor is resolved as another interactor binding, so its dependencies must
        // also be available in this scope.
        return OrderInfoInteractor(
            p1.get<PaymentRepository>(),
            p1.get<MemberDataRepository>(),
            p1.get<CouponInteractor>()
        )
    }
}
