/*
 * Koin definition that creates a NotificationFullScreenStyle for the Android context and calls
 * init on it before any caller can read it.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.base.ui.custom_notification.NotificationFullScreenStyle
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationFullScreenStyleProvider : (Scope, ParametersHolder) -> NotificationFullScreenStyle {

    /**
     * Read once from the app's theme.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NotificationFullScreenStyle {
        return NotificationFullScreenStyle(scope.androidContext()).apply { init() }
    }
}
