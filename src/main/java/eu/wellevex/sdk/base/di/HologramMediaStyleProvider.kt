/*
 * Koin definition that creates a HologramMediaStyle for the Android context. It calls init before
 * handing the style out, and that style is what the hologram help binding reads.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.base.ui.HologramMediaStyle
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HologramMediaStyleProvider : (Scope, ParametersHolder) -> HologramMediaStyle {

    /**
     * Read once from the app's theme.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): HologramMediaStyle {
        return HologramMediaStyle(scope.androidContext()).apply { init() }
    }
}
