/*
 * Koin factory that builds a LoadMessagesUseCase from the IRepository resolved in the
 * "videoid.session" scope, without reading the parameters.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.settings.LoadMessagesUseCase
import eu.wellevex.sdk.domain.module.IRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadMessagesFactory :
    (Scope, ParametersHolder) -> LoadMessagesUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadMessagesUseCase {
        // This throws unless a scope with that id has been created.
        return LoadMessagesUseCase(
            scope.getScope("videoid.session").get<IRepository>()
        )
    }
}
