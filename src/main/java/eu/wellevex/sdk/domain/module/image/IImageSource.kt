package eu.wellevex.sdk.domain.module.image

import eu.wellevex.sdk.domain.model.camera.PictureImage
import eu.wellevex.sdk.domain.model.camera.PreviewImage
import io.reactivex.Single

/**
 * An interface to read from image source an image.
 */
interface IImageSource {

    /**
     * A scanner image to check it.
     *
     * @return a [PreviewImage].
     */
    fun previewImage(): PreviewImage

    /**
     * Scan image.
     *
     * @param width [Int] required take the scannable image
     * @return a [Single] of [PictureImage]
     */
    fun takeScanImage(width: Int): Single<PictureImage>

    /**
     * Set camera fps required.
     *
     * @param fps [Int] required configuration camera
     */
    fun setFps(fps: Int)
}
