/*
 * Defers lookup of a no-argument Unit function from the given Koin scope, applying the stored
 * qualifier and parameter definition.
 */
package eu.wellevex.sdk.base.ui.base

import kotlin.jvm.functions.Function0
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ScopeGetter4(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> Any? {
  override fun invoke(): Any? {
    // Nothing is held between calls, so each invoke does a fresh scope lookup.
    return scope.get<Function0<Unit>>(
        Function0::class,
        qualifier,
        function
    )
  }
}
