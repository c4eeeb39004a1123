/*
 * Koin definition function that builds a new InternalStorage on each call, resolving its single
 * constructor argument from the given scope by inferred type.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.data.filesystem.InternalStorage

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InternalStorageProvider: Function2<Scope, DefinitionParameters, InternalStorage> {
    override fun invoke(scope: Scope, param: DefinitionParameters): InternalStorage =
            InternalStorage(scope.get())
}
