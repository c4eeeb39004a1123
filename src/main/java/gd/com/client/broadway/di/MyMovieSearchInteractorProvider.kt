/*
 * Koin definition function that builds a new MyMovieSearchInteractor on each call. Unlike the
 * other providers, it passes the result of provideLanguage() instead of resolving anything from
 * the scope.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.interactor.member.MyMovieSearchInteractor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyMovieSearchInteractorProvider: Function2<Scope, DefinitionParameters, MyMovieSearchInteractor> {
    override fun invoke(scope: Scope, param: DefinitionParameters): MyMovieSearchInteractor =
            MyMovieSearchInteractor(provideLanguage())
}
