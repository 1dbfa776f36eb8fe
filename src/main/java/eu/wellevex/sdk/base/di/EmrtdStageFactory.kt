/*
 * Koin factory that builds an EmrtdStageUseCase around the IEmrtdReader resolved from the
 * "videoid.session" scope; the parameters are not read.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.emrtd.EmrtdStageUseCase
import eu.wellevex.sdk.domain.module.IEmrtdReader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmrtdStageFactory : (Scope, ParametersHolder) -> EmrtdStageUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EmrtdStageUseCase {
        // Each invoke constructs a new use case, and only the reader comes from the session scope.
        return EmrtdStageUseCase(
            scope.getScope("videoid.session").get<IEmrtdReader>()
        )
    }
}
