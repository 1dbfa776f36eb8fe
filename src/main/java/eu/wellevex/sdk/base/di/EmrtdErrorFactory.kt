/*
 * Koin factory that builds an EmrtdErrorUseCase from the IEmrtdReader in the "videoid.session"
 * scope, with the parameters ignored.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.emrtd.EmrtdErrorUseCase
import eu.wellevex.sdk.domain.module.IEmrtdReader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmrtdErrorFactory : (Scope, ParametersHolder) -> EmrtdErrorUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EmrtdErrorUseCase {
        // This call fails if the session scope has not been created yet.
        return EmrtdErrorUseCase(
            scope.getScope("videoid.session").get<IEmrtdReader>()
        )
    }
}
