/*
 * Lazily resolves a SurfaceView from the Koin scope tied to the given component callbacks, passing
 * the stored qualifier and parameter definition along.
 */
package eu.wellevex.sdk.base.ui.base

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import android.view.SurfaceView
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CallbackGetter10(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> Any? {
  @OptIn(KoinInternalApi::class)
  override fun invoke(): Any? {
    // No result is held here, so every invoke asks the scope again.
    return callbacks.getKoinScope().get<SurfaceView>(
        SurfaceView::class,
        qualifier,
        function,
    )
  }
}
