/*
 * Builds a GetOtpUseCase from the IReadOtp resolved in the calling scope itself, not in a named
 * session scope.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.otp.GetOtpUseCase
import eu.wellevex.sdk.domain.module.IReadOtp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetOtpDefinition {
    /**
     * Any parameters passed at resolution are ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    fun create(scope: Scope, parameters: ParametersHolder): GetOtpUseCase {
        return GetOtpUseCase(scope.get<IReadOtp>())
    }
}
