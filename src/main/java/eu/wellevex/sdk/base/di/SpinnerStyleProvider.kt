/*
 * Koin definition that creates a SpinnerStyle for the Android context and runs its init before
 * returning it.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.base.ui.custom_notification.SpinnerStyle
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SpinnerStyleProvider : (Scope, ParametersHolder) -> SpinnerStyle {

    /**
     * Read once from the app's theme.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SpinnerStyle {
        return SpinnerStyle(scope.androidContext()).apply { init() }
    }
}
