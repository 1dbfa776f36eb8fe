/*
 * Builds a new SmsMapper on each call and passes regex unchanged as its regex argument; the scope
 * and parameters are ignored.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.modules_framework.otp.model.mapper.SmsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SmsMapperFactory : (Scope, ParametersHolder) -> SmsMapper {
    override fun invoke(scope: Scope, parameter: ParametersHolder): SmsMapper {
        return SmsMapper(
            regex = regex
        )
    }
}
