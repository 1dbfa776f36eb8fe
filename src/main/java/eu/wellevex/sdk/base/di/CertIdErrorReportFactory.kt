/*
 * Koin factory that builds a CertIDErrorReportUseCase from the IErrorReportSdk resolved in the
 * calling scope itself; the parameters are ignored.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.errorreport.CertIDErrorReportUseCase
import eu.wellevex.sdk.domain.module.IErrorReportSdk
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CertIdErrorReportFactory :
    (Scope, ParametersHolder) -> CertIDErrorReportUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CertIDErrorReportUseCase {
        // This lookup does not go through "videoid.session", so it does not need that session
        // scope to exist.
        return CertIDErrorReportUseCase(
            scope.get<IErrorReportSdk>()
        )
    }
}
