/*
 * Decodes a picture's JPEG bytes into a Bitmap turned by the picture's rotation in degrees, the
 * input that the scaling code works on.
 */
package eu.wellevex.sdk.modules_framework.image.transform

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import eu.wellevex.sdk.domain.model.camera.PictureImage
import eu.wellevex.sdk.domain.model.mapper.Mapper

class PictureImageToBitmapMapper : Mapper<PictureImage, Bitmap>() {
    override fun inverseMap(model: Bitmap): PictureImage {
        TODO("not implemented")
    }

    override fun map(model: PictureImage): Bitmap {
        val mBitmap = BitmapFactory.decodeByteArray(model.data, 0, model.data.size)
        val matrix = Matrix()
        matrix.postRotate(model.rotation.toFloat())
        // The crop uses the stored width and height, so for 90 or 270 degrees the returned bitmap
        // has them swapped.
        return Bitmap.createBitmap(
            mBitmap, 0, 0,
            model.width, model.height, matrix, true
        )
    }
}
