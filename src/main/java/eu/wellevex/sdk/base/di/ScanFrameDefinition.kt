package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.module.IScanFrame
import eu.wellevex.sdk.domain.module.IVideoSize
import eu.wellevex.sdk.domain.module.image.IExtractPictureImageArea
import eu.wellevex.sdk.domain.module.image.IScalePictureImage
import eu.wellevex.sdk.modules.scan.ScanFrameImp
import eu.wellevex.sdk.modules.scan.barcode.IBarcodeDecoder
import org.koin.core.definition.Definition
import java.util.concurrent.TimeUnit

/**
 * outputWidth is a lambda, so the session scope and IVideoSize are looked up each time it runs.
 * That scope must be open during decoding, not just at construction.
 */
internal val createScanFrame: Definition<IScanFrame> = {
    ScanFrameImp(
        scalePictureImage = get<IScalePictureImage>(),
        extractPictureImageArea = get<IExtractPictureImageArea>(),
        decoder = get<IBarcodeDecoder>(),
        timeUnit = TimeUnit.MILLISECONDS,
        outputWidth = { getScope("videoid.session").get<IVideoSize>().getRealWidth() }
    )
}
