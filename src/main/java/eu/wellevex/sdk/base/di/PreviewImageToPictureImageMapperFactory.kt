/*
 * Builds a PreviewImageToPictureImageMapper whose inner mapper is whatever the scope binds under
 * QPreviewImageToJPEG.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.base.di.qualifiers.QPreviewImageToJPEG
import eu.wellevex.sdk.domain.model.mapper.Mapper
import eu.wellevex.sdk.modules_framework.image.transform.PreviewImageToPictureImageMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreviewImageToPictureImageMapperFactory {

    fun create(
        scope: Scope,
        params: ParametersHolder
    ): Mapper<*, *> = PreviewImageToPictureImageMapper(
        scope.get(qualifier = QPreviewImageToJPEG)
    )
}
