/*
 * Lazily resolves a Unit-typed definition from the Koin scope tied to the given component
 * callbacks, using the stored qualifier and parameter definition.
 */
package eu.wellevex.sdk.base.ui.base

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CallbackGetter11(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> Any? {
  @OptIn(KoinInternalApi::class)
  override fun invoke(): Any? {
    // No result is held here, so each invoke repeats the lookup.
    return callbacks.getKoinScope().get<Unit>(
        Unit::class,
        qualifier,
        function,
    )
  }
}
