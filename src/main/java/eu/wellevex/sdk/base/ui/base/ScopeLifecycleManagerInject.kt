/*
 * Resolves an ILifecycleManager from the given Koin scope with the held qualifier and optional
 * parameter supplier.
 */
package eu.wellevex.sdk.base.ui.base

import eu.wellevex.sdk.domain.module.lifecycle.ILifecycleManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ScopeLifecycleManagerInject(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<Any> {

    override fun invoke(): Any {
        // The lookup is repeated on each invocation, and the result is returned as Any, so callers
        // cast it back.
        return scope.get<ILifecycleManager>(qualifier = qualifier, parameters = function)
    }

}
