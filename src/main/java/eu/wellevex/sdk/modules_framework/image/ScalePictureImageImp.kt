/*
 * Resizes a JPEG picture to a target width with the same aspect ratio and re-encodes it at a given
 * quality; the injected mapper decodes and rotates it first, and the result keeps the input's
 * rotation value.
 */
package eu.wellevex.sdk.modules_framework.image

import android.graphics.Bitmap
import eu.wellevex.sdk.domain.model.camera.PictureImage
import eu.wellevex.sdk.domain.module.image.IScalePictureImage
import eu.wellevex.sdk.modules_framework.image.transform.PictureImageToBitmapMapper
import java.io.ByteArrayOutputStream

internal class ScalePictureImageImp(
    private val pictureImageToBitmapMapper: PictureImageToBitmapMapper
) : IScalePictureImage {

    override fun scale(picture: PictureImage, width: Int, quality: Int): PictureImage {
            // Re-encoding is skipped only when the width already matches and quality is 100; any
            // other quality re-encodes even at the same width.
            val scaledPicture = if (width != picture.width || quality != 100) {

                val bitmap = pictureImageToBitmapMapper.map(picture)

                // Height follows the decoded bitmap's aspect ratio and is truncated: 1000x750
                // scaled to width 333 gives 750/(1000/333)=249.75, so 249, then 250 after the even
                // step.
                val scaledHeight = (bitmap.height / (bitmap.width.toFloat() / width)).toInt()

                // Height is rounded up to an even number
                val scaledBitmap =
                    Bitmap.createScaledBitmap(
                        bitmap,
                        width,
                        if (scaledHeight % 2 != 0) scaledHeight + 1 else scaledHeight,
                        true
                    )

                val outputStream = ByteArrayOutputStream()
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

                PictureImage(
                    outputStream.toByteArray(),
                    scaledBitmap.width,
                    scaledBitmap.height,
                    picture.rotation
                )


            } else {
                picture
            }


        return scaledPicture
    }
}
