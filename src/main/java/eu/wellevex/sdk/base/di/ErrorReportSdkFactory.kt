/*
 * Koin definition that creates ErrorReportSdkImp from the session scope's IEidApi and the calling
 * scope's ErrorMapper.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.module.IErrorReportSdk
import eu.wellevex.sdk.modules.api.IEidApi
import eu.wellevex.sdk.modules.errorreport.ErrorReportSdkImp
import eu.wellevex.sdk.modules.errorreport.model.mapper.ErrorMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ErrorReportSdkFactory : (Scope, ParametersHolder) -> IErrorReportSdk {

    /**
     * Reports go through the session's API, so a session scope must be open.
     */
    fun createErrorReportSdk(scope: Scope, params: ParametersHolder): IErrorReportSdk {
        // getScope throws when no scope with the session id exists. Resolving this outside an open
        // session therefore fails, instead of producing a report SDK without an API.
        return ErrorReportSdkImp(
            scope.getScope(scopeSession).get<IEidApi>(),
            scope.get<ErrorMapper>()
        )
    }

    override fun invoke(scope: Scope, params: ParametersHolder): IErrorReportSdk {
        return createErrorReportSdk(scope, params)
    }
}
