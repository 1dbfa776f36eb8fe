/*
 * Rotates an NV21 preview image by the given rotation, optionally swapping U and V.
 */
package eu.wellevex.sdk.domain.module.videoid

import eu.wellevex.sdk.domain.model.camera.PreviewImage

interface IYuvRotate {

    fun nV21Rotate(
        previewImage: PreviewImage,
        rotation: Int,
        swapUV: Boolean
    ): PreviewImage
}
