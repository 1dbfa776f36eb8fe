/*
 * Contract for starting and stopping periodic frame capture from an image source.
 */
package eu.wellevex.sdk.videoid.adhoc.capture

import eu.wellevex.sdk.domain.module.image.IImageSource

internal interface IFramesCaptureScheduler {

    fun start(imageSource: IImageSource, interval: Long, width: Int, quality: Int)

    fun stop()
}
