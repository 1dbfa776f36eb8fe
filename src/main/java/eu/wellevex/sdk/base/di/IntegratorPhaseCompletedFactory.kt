/*
 * Koin factory that builds an IntegratorPhaseCompletedUseCase from the IVideoId in the
 * "videoid.session" scope, with the parameters left unread.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.IntegratorPhaseCompletedUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IntegratorPhaseCompletedFactory :
    (Scope, ParametersHolder) -> IntegratorPhaseCompletedUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IntegratorPhaseCompletedUseCase {
        // This resolves the session scope by id on every invoke, and Koin throws if it has not
        // been created.
        return IntegratorPhaseCompletedUseCase(
            scope.getScope("videoid.session").get<IVideoId>()
        )
    }
}
