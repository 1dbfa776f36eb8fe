/*
 * Koin factory that builds a VideoScanErrorReportUseCase from the IErrorReportSdk resolved in the
 * calling scope, ignoring the parameters.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.errorreport.VideoScanErrorReportUseCase
import eu.wellevex.sdk.domain.module.IErrorReportSdk
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoScanErrorReportFactory :
    (Scope, ParametersHolder) -> VideoScanErrorReportUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoScanErrorReportUseCase {
        // This lookup goes through the given scope directly, so it works even when no
        // "videoid.session" scope exists.
        return VideoScanErrorReportUseCase(
            scope.get<IErrorReportSdk>()
        )
    }
}
