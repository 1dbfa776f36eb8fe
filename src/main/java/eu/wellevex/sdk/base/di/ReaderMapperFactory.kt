/*
 * Creates a new ReaderMapper with no arguments on every call, ignoring the scope and parameters.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.modules.scan.barcode.model.mapper.ReaderMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReaderMapperFactory : (Scope, ParametersHolder) -> ReaderMapper {
    override fun invoke(scope: Scope, parameter: ParametersHolder): ReaderMapper {
        return ReaderMapper()
    }
}
