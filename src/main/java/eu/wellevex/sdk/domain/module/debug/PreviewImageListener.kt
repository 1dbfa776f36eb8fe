package eu.wellevex.sdk.domain.module.debug

/**
 * Listener interface to be invoked from the SDK when the PreviewImage has been created.
 */
interface PreviewImageListener {

    /**
     * @param imageRgba The byte array corresponding to the RGBA image,
     * without BMP Header (it is needed to add that header in order to show the bitmap)
     * @param width Width of the image
     * @param height Height of the image
     */
    fun onPreviewImage(imageRgba: ByteArray, width: Int, height: Int)

}
