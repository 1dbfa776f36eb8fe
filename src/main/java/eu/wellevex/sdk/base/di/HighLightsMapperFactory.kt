/*
 * Builds a HighLightsMapper from the surface-view and video sizes held by the IVideoSize in the
 * scope with id videoid.session, plus one dependency from the current scope, so the session scope
 * must exist before this runs.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.module.IVideoSize
import eu.wellevex.sdk.videoid.model.mapper.HighLightsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HighLightsMapperFactory : (Scope, ParametersHolder) -> HighLightsMapper {
    override fun invoke(scope: Scope, parameter: ParametersHolder): HighLightsMapper {
        // video sizes are held by the video session scope
        return HighLightsMapper(
            scope.getScope("videoid.session").get<IVideoSize>().getSurfaceViewSize(),
            scope.get(),
            scope.getScope("videoid.session").get<IVideoSize>().getVideoSize()
        )
    }
}
