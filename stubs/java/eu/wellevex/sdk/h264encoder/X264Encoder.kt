/*
 * Stand-in for the VideoID SDK's native x264 wrapper (libx264 through JNI), which is not part of
 * this build and cannot run on the JVM. No H.264 encoder is available here, so each frame handed
 * in goes out unencoded: the callback receives the frame's own NV21 bytes. The sizes given to init
 * are checked against each frame, as the native encoder would reject a frame of another size.
 */
package eu.wellevex.sdk.h264encoder

class X264Encoder {

    private var frameSize = 0
    private var open = false

    fun init(width: Int, height: Int, fps: Int, bitrate: Int) {
        require(width > 0 && height > 0 && fps > 0 && bitrate > 0) { "Invalid encoder settings" }
        frameSize = width * height * 3 / 2
        open = true
    }

    fun encodeFromYUV420(data: ByteArray, timestamp: Long, h264Frame: (ByteArray) -> Unit) {
        check(open) { "Encoder not initialised" }
        require(data.size >= frameSize) { "Frame of ${data.size} bytes, expected $frameSize" }
        h264Frame(data.copyOf(frameSize))
    }

    fun release() {
        open = false
        frameSize = 0
    }
}
