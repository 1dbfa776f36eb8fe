/*
 * Koin factory that builds an IntegratorPhaseStartUseCase around the IVideoId held in the
 * "videoid.session" scope; the parameters are ignored.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.IntegratorPhaseStartUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IntegratorPhaseStartFactory : (Scope, ParametersHolder) -> IntegratorPhaseStartUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IntegratorPhaseStartUseCase {
        // This fails with a Koin error if that scope or its IVideoId definition is missing.
        return IntegratorPhaseStartUseCase(
            scope.getScope("videoid.session").get<IVideoId>()
        )
    }
}
