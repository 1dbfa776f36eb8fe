/*
 * Wraps a preview frame as a PictureImage by encoding it through the injected JPEG mapper at
 * quality 100, keeping its width and height.
 */
package eu.wellevex.sdk.modules_framework.image.transform

import eu.wellevex.sdk.domain.model.camera.PictureImage
import eu.wellevex.sdk.domain.model.camera.PreviewImage
import eu.wellevex.sdk.domain.model.mapper.Mapper

class PreviewImageToPictureImageMapper(private val previewImageToJPEG: Mapper<Pair<Int, PreviewImage>, ByteArray>) :
    Mapper<PreviewImage, PictureImage>() {
    override fun inverseMap(model: PictureImage): PreviewImage {
        TODO("Not yet implemented")
    }

    /**
     * Rotation is set to 0, so consumers that rotate by this value leave the frame's pixel
     * orientation unchanged.
     */
    override fun map(model: PreviewImage): PictureImage =
        PictureImage(
            data = previewImageToJPEG.map(100 to model),
            width = model.width,
            height = model.height,
            rotation = 0
        )
}
