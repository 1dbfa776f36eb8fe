/*
 * Creates a new IcaoRadioMapper with no arguments on every call; the scope and parameters go
 * unused.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.modules.repository.model.mapper.IcaoRadioMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IcaoRadioMapperFactory : (Scope, ParametersHolder) -> IcaoRadioMapper {
    override fun invoke(scope: Scope, parameter: ParametersHolder): IcaoRadioMapper {
        return IcaoRadioMapper()
    }
}
