/*
 * Koin definition building the picture scaler, resolving its bitmap mapper from the calling scope.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.module.image.IScalePictureImage
import eu.wellevex.sdk.modules_framework.image.ScalePictureImageImp
import eu.wellevex.sdk.modules_framework.image.transform.PictureImageToBitmapMapper
import org.koin.core.definition.Definition

/**
 * The mapper must be registered under its concrete class type.
 */
internal val createScalePictureImage: Definition<IScalePictureImage> = {
    ScalePictureImageImp(
        pictureImageToBitmapMapper = get<PictureImageToBitmapMapper>()
    )
}
