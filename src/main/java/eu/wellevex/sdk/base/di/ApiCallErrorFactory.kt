/*
 * Koin factory that builds an ApiCallErrorUseCase from the IRepository held in the
 * "videoid.session" scope, ignoring the parameters passed in.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.ApiCallErrorUseCase
import eu.wellevex.sdk.domain.module.IRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApiCallErrorFactory : (Scope, ParametersHolder) -> ApiCallErrorUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiCallErrorUseCase {
        // Koin's getScope throws if no scope with that id exists when this runs.
        return ApiCallErrorUseCase(
            scope.getScope("videoid.session").get<IRepository>()
        )
    }
}
