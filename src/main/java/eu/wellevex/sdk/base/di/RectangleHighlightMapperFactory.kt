/*
 * Builds a RectangleHighlightMapper from the surface-view and video sizes held by the IVideoSize
 * in the scope with id videoid.session, plus one dependency from the current scope. That session
 * scope is looked up separately for each size, so it must exist when the mapper is requested.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.module.IVideoSize
import eu.wellevex.sdk.videoid.model.mapper.RectangleHighlightMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RectangleHighlightMapperFactory : (Scope, ParametersHolder) -> RectangleHighlightMapper {
    override fun invoke(scope: Scope, parameter: ParametersHolder): RectangleHighlightMapper {
        // video sizes are held by the video session scope
        return RectangleHighlightMapper(
            scope.getScope("videoid.session").get<IVideoSize>().getSurfaceViewSize(),
            scope.get(),
            scope.getScope("videoid.session").get<IVideoSize>().getVideoSize()
        )
    }
}
