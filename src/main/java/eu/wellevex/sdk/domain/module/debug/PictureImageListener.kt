package eu.wellevex.sdk.domain.module.debug

/**
 * Listener interface to be invoked from the SDK when the PictureImage has been created.
 */
interface PictureImageListener {

    /**
     * @param image High resolution image that comprises the document frame.
     * The string is in base64 format, it has to be decoded first to obtain the final bytes.
     */
    fun onPictureImage(image: String)

}
