/*
 * Assembles the ErrorEnvironment attached to error reports from the qualified SDK name, a fixed
 * version string, the fixed platform name Android and the ErrorDevice single.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.base.di.qualifiers.QSdkName
import eu.wellevex.sdk.domain.model.terms.ErrorDevice
import eu.wellevex.sdk.domain.model.terms.ErrorEnvironment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ErrorEnvironmentProvider : (Scope, ParametersHolder) -> ErrorEnvironment {

    fun createErrorEnvironment(scope: Scope, params: ParametersHolder): ErrorEnvironment {
        // The qualifier selects the SDK name among String definitions; resolution fails if no
        // String is registered under QSdkName.
        val sdkName = scope.get<String>(qualifier = QSdkName)
        val errorDevice: ErrorDevice = scope.get()

        return ErrorEnvironment(
            sdkName,
            "1.0.46",
            "Android",
            errorDevice
        )
    }

    override fun invoke(scope: Scope, params: ParametersHolder): ErrorEnvironment {
        return createErrorEnvironment(scope, params)
    }
}
