/*
 * Delegates NV21 rotation, scaling and RGBA conversion to YuvUtils and wraps each result as a
 * PreviewImage with matching dimensions. Rotation swaps width and height for 90 and 270 and keeps
 * them for 0 and 180. Any other angle throws IllegalArgumentException, but only after
 * yuvUtils.nV21Rotate has already run. Scaling is skipped when the size already matches.
 */
package eu.wellevex.sdk.modules_framework.video

import eu.wellevex.sdk.domain.model.camera.PreviewImage
import eu.wellevex.sdk.domain.module.videoid.IYuvRotate
import eu.wellevex.sdk.domain.module.videoid.IYuvScale
import eu.wellevex.sdk.domain.module.videoid.IYuvToRGBA
import eu.wellevex.sdk.yuvutils.YuvUtils

class YuvUtilsImp constructor(
    private val yuvUtils: YuvUtils
) : IYuvRotate, IYuvScale, IYuvToRGBA {

    override fun nV21Rotate(
        previewImage: PreviewImage,
        rotation: Int,
        swapUV: Boolean
    ): PreviewImage {
        val data = yuvUtils.nV21Rotate(previewImage.data, previewImage.width, previewImage.height, rotation, swapUV)
        // Example: a 640x480 image rotated by 90 comes out 480 wide and 640 high.
        val width = when(rotation) {
            0 -> previewImage.width
            90 -> previewImage.height
            180 -> previewImage.width
            270 -> previewImage.height
            else -> throw IllegalArgumentException("Rotation fatal failed")
        }
        val height = when(rotation) {
            0 -> previewImage.height
            90 -> previewImage.width
            180 -> previewImage.height
            270 -> previewImage.width
            else -> throw IllegalArgumentException("Rotation fatal failed")
        }

        return PreviewImage(data, width, height)
    }

    override fun nV21Scale(previewImage: PreviewImage, dstWidth: Int, dstHeight: Int): PreviewImage {
        return if (previewImage.width != dstWidth || previewImage.height != dstHeight) {
            val data = yuvUtils.nV21Scale(previewImage.data, previewImage.width, previewImage.height, dstWidth, dstHeight)
            PreviewImage(data, dstWidth, dstHeight)
        } else {
            // The same object is returned, so the result's data array is the caller's own array.
            previewImage
        }
    }

    override fun nV21ToRGBA(previewImage: PreviewImage): ByteArray {
        return yuvUtils.nV21ToRGBA(previewImage.data, previewImage.width, previewImage.height)
    }
}
