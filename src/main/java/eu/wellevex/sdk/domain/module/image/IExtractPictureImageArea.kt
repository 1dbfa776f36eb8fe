package eu.wellevex.sdk.domain.module.image

import eu.wellevex.sdk.domain.model.Rectangle
import eu.wellevex.sdk.domain.model.camera.PictureImage

/**
 * A interface for extract a [PictureImage] from a [Rectangle]
 */
interface IExtractPictureImageArea {

	/**
	 * Extract from the original picture the area selected as [Rectangle]
	 *
	 * @param picture the original picture
	 * @param area [Rectangle] part to extract
	 * @return [PictureImage] with the extracted area
	 */
	fun extract(picture: PictureImage, area: Rectangle): PictureImage
}
