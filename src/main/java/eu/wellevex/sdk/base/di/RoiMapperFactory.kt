/*
 * Builds a RoiMapper from the surface view size and video size of the "videoid.session" scope,
 * plus a Size from the calling scope.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.model.Size
import eu.wellevex.sdk.domain.module.IVideoSize
import eu.wellevex.sdk.videoid.model.mapper.RoiMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RoiMapperFactory {

    fun create(
        scope: Scope,
        params: ParametersHolder
    ): RoiMapper = RoiMapper(
        scope.getScope("videoid.session").get<IVideoSize>().getSurfaceViewSize(),
        scope.getScope("videoid.session").get<IVideoSize>().getVideoSize(),
        scope.get<Size>()
    )
}
