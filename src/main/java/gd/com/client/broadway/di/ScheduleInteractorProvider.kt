/*
 * Koin definition function that builds a new ScheduleInteractor on each call. It resolves the
 * interactor's single constructor argument from the given scope by inferred type.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.interactor.movie.schedule.ScheduleInteractor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ScheduleInteractorProvider: Function2<Scope, DefinitionParameters, ScheduleInteractor> {
    override fun invoke(scope: Scope, param: DefinitionParameters): ScheduleInteractor =
        ScheduleInteractor(scope.get())
}
