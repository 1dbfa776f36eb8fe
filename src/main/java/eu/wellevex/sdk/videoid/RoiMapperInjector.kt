/*
 * Resolves a RoiMapper from the held Koin scope whenever invoked, passing along the stored
 * qualifier and optional parameter supplier.
 */
package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.videoid.model.mapper.RoiMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
* Lazily resolves the RoiMapper from the Koin scope.
*/
internal class RoiMapperInjector (
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> RoiMapper {
    /**
     * Null arguments use Koin's default lookup.
     */
    override fun invoke() : RoiMapper =  scope.get<RoiMapper>(qualifier, function)
}
