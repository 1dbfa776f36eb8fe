/*
 * Koin definition that opens the SDK's own SharedPreferences file in private mode.
 */
package eu.wellevex.sdk.base.di

import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharedPreferencesProvider : (Scope, ParametersHolder) -> SharedPreferences {

    /**
     * The SDK's own private preferences file, apart from the host app's.
     */
    fun createSharedPreferences(scope: Scope, params: ParametersHolder): SharedPreferences {
        // Android keeps one instance per file name in a process, so every resolution shares the
        // same in-memory preferences. MODE_PRIVATE limits access to the app's own user id.
        return scope.androidContext().getSharedPreferences("eu.wellevex.sdk", Context.MODE_PRIVATE)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): SharedPreferences {
        return createSharedPreferences(scope, params)
    }
}
