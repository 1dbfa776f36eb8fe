/*
 * Adapts a Koin scope into a zero-argument function that yields a HighLightsMapper on demand,
 * using the qualifier and parameter supplier given at construction.
 */
package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.videoid.model.mapper.HighLightsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
* Lazily resolves the HighLightsMapper from the Koin scope.
*/
internal class HighLightsMapperInjector (
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> HighLightsMapper {
    /**
     * Each call performs a fresh scope lookup.
     */
    override fun invoke() : HighLightsMapper =  scope.get<HighLightsMapper>(qualifier, function)
}
