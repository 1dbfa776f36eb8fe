/*
 * Koin definition building the picture-area extractor, which needs no injected dependencies.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.module.image.IExtractPictureImageArea
import eu.wellevex.sdk.modules_framework.image.ExtractPictureImageAreaImp
import org.koin.core.definition.Definition

/**
 * Each call constructs a new instance.
 */
internal val createExtractPictureImageArea: Definition<IExtractPictureImageArea> = {
    ExtractPictureImageAreaImp()
}
