/*
 * Builds an ErrorMapper for Koin from the ErrorEnvironment resolved in the given scope together
 * with AttemptProvider.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.model.terms.ErrorEnvironment
import eu.wellevex.sdk.modules.errorreport.model.mapper.ErrorMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ErrorMapperProvider {

    fun create(
        scope: Scope,
        params: ParametersHolder
    ): ErrorMapper = ErrorMapper(
        scope.get<ErrorEnvironment>(),
        AttemptProvider
    )
}
