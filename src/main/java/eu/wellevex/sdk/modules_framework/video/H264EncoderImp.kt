/*
 * Adapts an X264Encoder to IH264Encoder and keeps a running timestamp that advances by bitrate/fps
 * for each encoded frame. init releases any open encoder session before starting a new one, and
 * release resets the timestamp.
 */
package eu.wellevex.sdk.modules_framework.video

import eu.wellevex.sdk.domain.module.IH264Encoder
import eu.wellevex.sdk.h264encoder.X264Encoder

class H264EncoderImp constructor(
    private val encoder: X264Encoder
): IH264Encoder {

    private var bitsPerFrame: Int = 0
    private var frameTimestamp = 0L

    private var width: Int = 0
    private var height: Int = 0

    private var released = true

    override fun init(
        width: Int,
        height: Int,
        fps: Int,
        bitrate: Int
    ) {
        this.width = width
        this.height = height

        if (!released) {
            this.release()
        }

        // Example: a bitrate of 2,000,000 at 25 fps gives 80,000 per frame. Integer division
        // truncates, and an fps of 0 throws ArithmeticException.
        bitsPerFrame = bitrate / fps

        encoder.init(
            width,
            height,
            fps,
            bitrate
        )

        released = false
    }

    override fun nV21ToH264(
        data: ByteArray,
        h264Frame: (ByteArray) -> Unit
    ) {
        // The timestamp grows before encoding, so the first frame after init or release carries
        // bitsPerFrame rather than zero.
        frameTimestamp += bitsPerFrame

        encoder.encodeFromYUV420(
            data,
            frameTimestamp,
            h264Frame = { h264Frame(it) }
        )
    }

    override fun release() {
        frameTimestamp = 0

        encoder.release()
        released = true
    }
}
