package eu.wellevex.sdk.base.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition object that creates a plain Any instance.
 */
internal object PlaceholderDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * Ignores scope and params and returns a fresh object on every call.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = Any()
}
