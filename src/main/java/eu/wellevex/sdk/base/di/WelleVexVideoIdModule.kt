/*
 * Koin module for scanning, image and frame-capture components.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.module.IScanFrame
import eu.wellevex.sdk.domain.module.image.IExtractPictureImageArea
import eu.wellevex.sdk.domain.module.image.IScalePictureImage
import eu.wellevex.sdk.videoid.adhoc.capture.IFramesCaptureScheduler
import org.koin.dsl.module

object WelleVexVideoIdModule {

    val instance = module {
        // Factory, so each lookup builds a new scanner.
        factory<IScanFrame> { createScanFrame(this, it) }
        // The extractor and scaler are singletons shared by every scanner.
        single<IExtractPictureImageArea> { createExtractPictureImageArea(this, it) }
        single<IScalePictureImage> { createScalePictureImage(this, it) }
        // Factory whose construction needs the "videoid.session" scope already open.
        factory<IFramesCaptureScheduler> { createFramesCaptureScheduler(this, it) }
    }
}
