/*
 * Resolves a SurfaceView from the Koin scope bound to the given component callbacks, using the
 * stored qualifier and optional parameter supplier.
 */
package eu.wellevex.sdk.base.ui.base

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import android.view.SurfaceView
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ComponentSurfaceViewInjectA(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<Any> {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        // Koin is queried again on every invocation, and a null qualifier or supplier is passed
        // through unchanged.
        return callbacks.getKoinScope().get<SurfaceView>(qualifier = qualifier, parameters = function)
    }

}
