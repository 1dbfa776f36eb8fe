/*
 * Lets callers get a RectangleHighlightMapper lazily by invoking this object, which asks the held
 * Koin scope with the given qualifier and parameters.
 */
package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.videoid.model.mapper.RectangleHighlightMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
* Lazily resolves the RectangleHighlightMapper from the Koin scope.
*/
internal class RectangleHighlightMapperInjector(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> RectangleHighlightMapper {

    /**
     * The parameter supplier, if any, is handed to Koin rather than called here.
     */
    override fun invoke() : RectangleHighlightMapper =  scope.get<RectangleHighlightMapper>(qualifier, function)
}
