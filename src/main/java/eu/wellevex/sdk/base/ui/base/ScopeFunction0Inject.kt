/*
 * Fetches a no-argument function from the given Koin scope, forwarding the stored qualifier and
 * optional parameter supplier.
 */
package eu.wellevex.sdk.base.ui.base

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ScopeFunction0Inject(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<Any> {

    override fun invoke(): Any {
        // Since the result is typed only as Any, callers must cast it back to the function type
        // they need.
        return scope.get<Function0<*>>(qualifier = qualifier, parameters = function)
    }

}
