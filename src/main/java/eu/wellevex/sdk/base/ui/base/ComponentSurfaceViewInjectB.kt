/*
 * Looks up a SurfaceView in the Koin scope that belongs to the supplied component callbacks, with
 * the held qualifier and parameters.
 */
package eu.wellevex.sdk.base.ui.base

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import android.view.SurfaceView
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ComponentSurfaceViewInjectB(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<Any> {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        // No result is cached here, so each invocation repeats the lookup, and null arguments
        // reach Koin as they are.
        return callbacks.getKoinScope().get<SurfaceView>(qualifier = qualifier, parameters = function)
    }

}
