/*
 * Builds a PreviewImageToJPEG mapper around the scope's IYuvToRGBA converter and exposes it only
 * as Mapper<*, *>.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.model.mapper.Mapper
import eu.wellevex.sdk.domain.module.videoid.IYuvToRGBA
import eu.wellevex.sdk.modules_framework.image.transform.PreviewImageToJPEG
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreviewImageToJpegFactory {

    fun create(
        scope: Scope,
        params: ParametersHolder
    ): Mapper<*, *> = PreviewImageToJPEG(
        scope.get<IYuvToRGBA>()
    )
}
