/*
 * Koin factory that builds a VideoIDErrorReportUseCase from the IErrorReportSdk resolved in the
 * calling scope; the parameters go unread.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.errorreport.VideoIDErrorReportUseCase
import eu.wellevex.sdk.domain.module.IErrorReportSdk
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoIdErrorReportFactory :
    (Scope, ParametersHolder) -> VideoIDErrorReportUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoIDErrorReportUseCase {
        // The dependency comes from the invoking scope itself, not from the "videoid.session"
        // scope.
        return VideoIDErrorReportUseCase(
            scope.get<IErrorReportSdk>()
        )
    }
}
