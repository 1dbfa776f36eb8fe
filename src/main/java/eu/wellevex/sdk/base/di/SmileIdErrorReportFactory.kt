/*
 * Koin factory that builds a SmileIDErrorReportUseCase from the IErrorReportSdk available in the
 * calling scope; the parameters are not used.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.errorreport.SmileIDErrorReportUseCase
import eu.wellevex.sdk.domain.module.IErrorReportSdk
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SmileIdErrorReportFactory :
    (Scope, ParametersHolder) -> SmileIDErrorReportUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SmileIDErrorReportUseCase {
        // This resolves directly on the given scope rather than on "videoid.session", so no
        // session needs to be open.
        return SmileIDErrorReportUseCase(
            scope.get<IErrorReportSdk>()
        )
    }
}
