/*
 * Supplies a Gson with default settings, creating a new one on every call.
 */
package eu.wellevex.sdk.base.di

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GsonFactory {

    fun create(
        scope: Scope,
        params: ParametersHolder
    ): Gson = Gson()
}
