/*
 * Koin factory that builds a LoadingMessageUseCase from two dependencies, IRepository and
 * IVideoId, both resolved from the "videoid.session" scope; the parameters are ignored.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.notification_new.LoadingMessageUseCase
import eu.wellevex.sdk.domain.module.IRepository
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadingMessageFactory :
    (Scope, ParametersHolder) -> LoadingMessageUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadingMessageUseCase {
        // The same scope id is looked up twice, so both arguments come from the same scope
        // instance, and either lookup can throw if that scope is missing.
        return LoadingMessageUseCase(
            scope.getScope("videoid.session").get<IRepository>(),
            scope.getScope("videoid.session").get<IVideoId>()
        )
    }
}
