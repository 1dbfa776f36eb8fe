package eu.wellevex.sdk.domain.module.image

import eu.wellevex.sdk.domain.model.camera.PictureImage

/**
 * A interface for scale an [PictureImage]
 */
interface IScalePictureImage {

	/**
	 * Scale an image
	 *
	 * @param picture the original picture
	 * @param width the new width required
	 * @param quality the required quality
	 * @return the scaled [PictureImage]
	 */
	fun scale(picture: PictureImage, width: Int, quality: Int): PictureImage
}
