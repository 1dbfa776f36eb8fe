/*
 * Koin definition that reports whether the host app's manifest marks it debuggable.
 */
package eu.wellevex.sdk.base.di

import android.content.pm.ApplicationInfo
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DebugModeProvider : (Scope, ParametersHolder) -> Boolean {

    /**
     * Debug mode follows the host app: on only in a debuggable build.
     */
    fun isDebugMode(scope: Scope, params: ParametersHolder): Boolean {
        // It tests the FLAG_DEBUGGABLE bit of the application flags.
        return (scope.androidContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    override fun invoke(scope: Scope, params: ParametersHolder): Boolean {
        return isDebugMode(scope, params)
    }
}
