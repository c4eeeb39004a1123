// Stand-in for Koin <= 3.0's DefinitionParameters, which Koin 3.1 (on the class path) renamed ParametersHolder.
package org.koin.core.parameter

typealias DefinitionParameters = ParametersHolder
