package eu.wellevex.sdk.domain.module.debug

/**
 * Receives each captured persona frame as raw JPEG bytes, unlike PictureImageListener, which gets
 * base64.
 */
interface FrameCaptureListener {

    /**
     * @param jpegImage a ByteArray corresponding to a jpeg image containing the persona frame
     */
    fun onFrameCapture(jpegImage: ByteArray)

}
