/*
 * Supplies Koin with a PaymentRepository built on the BroadwayApi resolved from the calling scope.
 * Definition parameters are not read.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.data.server.BroadwayApi
import gd.com.client.broadway.model.repository.PaymentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentRepositoryFactory : Function2<Scope, DefinitionParameters, PaymentRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): PaymentRepository {
        return PaymentRepository(p1.get<BroadwayApi>())
    }
}
