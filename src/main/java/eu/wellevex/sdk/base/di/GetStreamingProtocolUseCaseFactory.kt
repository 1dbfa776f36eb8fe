/*
 * Builds a GetStreamingProtocolUseCase for Koin from the IRepository and ClientTerms held in the
 * "videoid.session" scope, so that scope must be open before this runs.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.GetStreamingProtocolUseCase
import eu.wellevex.sdk.domain.model.terms.ClientTerms
import eu.wellevex.sdk.domain.module.IRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetStreamingProtocolUseCaseFactory :
    Function2<Scope, ParametersHolder, GetStreamingProtocolUseCase> {
    /**
     * Both lookups name the same session scope, and the params argument is not used.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        GetStreamingProtocolUseCase(
            scope.getScope("videoid.session").get<IRepository>(),
            scope.getScope("videoid.session").get<ClientTerms>()
        )
}
