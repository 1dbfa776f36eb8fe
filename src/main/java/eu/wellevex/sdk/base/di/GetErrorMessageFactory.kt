/*
 * Koin factory that builds a GetErrorMessageUseCase from the IBackMessages bound in the
 * "videoid.session" scope, ignoring the parameters.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.settings.GetErrorMessageUseCase
import eu.wellevex.sdk.domain.module.IBackMessages
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetErrorMessageFactory :
    (Scope, ParametersHolder) -> GetErrorMessageUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetErrorMessageUseCase {
        // This throws if the session scope is absent or has no IBackMessages definition.
        return GetErrorMessageUseCase(
            scope.getScope("videoid.session").get<IBackMessages>()
        )
    }
}
