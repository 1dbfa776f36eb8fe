/*
 * Koin definition that builds the Sdk description from a fixed platform, the name registered under
 * QSdkName and a fixed version string.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.base.di.qualifiers.QSdkName
import eu.wellevex.sdk.domain.model.terms.Sdk
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SdkProvider : (Scope, ParametersHolder) -> Sdk {

    /**
     * The same name, version and platform that the error environment reports.
     */
    fun createSdk(scope: Scope, params: ParametersHolder): Sdk {
        // Koin fails if no String is registered under QSdkName.
        return Sdk(
            "Android",
            scope.get<String>(qualifier = QSdkName),
            "1.0.46"
        )
    }

    override fun invoke(scope: Scope, params: ParametersHolder): Sdk {
        return createSdk(scope, params)
    }
}
