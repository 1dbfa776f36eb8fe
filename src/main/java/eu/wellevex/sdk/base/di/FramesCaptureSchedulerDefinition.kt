package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.base.di.qualifiers.QDebugMode
import eu.wellevex.sdk.base.di.qualifiers.QPreviewImageToJPEG
import eu.wellevex.sdk.domain.model.camera.PreviewImage
import eu.wellevex.sdk.domain.model.mapper.Mapper
import eu.wellevex.sdk.domain.module.IJavaExecutor
import eu.wellevex.sdk.domain.module.IVideoSize
import eu.wellevex.sdk.domain.module.videoid.IYuvScale
import eu.wellevex.sdk.videoid.adhoc.capture.FramesCaptureSchedulerImp
import eu.wellevex.sdk.videoid.adhoc.capture.IFramesCaptureScheduler
import eu.wellevex.sdk.videoid.priority_send.IPrioritySend
import eu.wellevex.sdk.videoid.priority_send.model.ElementBase
import org.koin.core.definition.Definition

/**
 * The "videoid.session" scope must already be open when a scheduler is created, because
 * IPrioritySend is read eagerly here. The Boolean qualified by QDebugMode drives isDebugMode.
 */
internal val createFramesCaptureScheduler: Definition<IFramesCaptureScheduler> = {
    FramesCaptureSchedulerImp(
        yuvScale = get<IYuvScale>(),
        iVideoSize = get<IVideoSize>(),
        previewImageToJpeg = get<Mapper<*, *>>(QPreviewImageToJPEG) as Mapper<Pair<Int, PreviewImage>, ByteArray>,
        javaExecutor = get<IJavaExecutor>(),
        // package-level listener, not resolved through Koin
        frameCaptureListener = frameCaptureListener,
        prioritySend = getScope("videoid.session").get<IPrioritySend<ElementBase<*>>>(),
        isDebugMode = get<Boolean>(QDebugMode)
    )
}
