/*
 * Converts a JPEG picture into a ZXing BinaryBitmap for barcode decoding: decode, rotate, read
 * pixels, derive luminance, then threshold with HybridBinarizer.
 */
package eu.wellevex.sdk.modules_framework.image.transform

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import eu.wellevex.sdk.domain.model.camera.PictureImage
import eu.wellevex.sdk.domain.model.mapper.Mapper

class PictureImageToBinaryBitmapMapper :
    Mapper<PictureImage, BinaryBitmap>() {

    override fun inverseMap(model: BinaryBitmap): PictureImage {
        TODO("not implemented")
    }

    override fun map(model: PictureImage): BinaryBitmap {
        val width = model.width
        val height = model.height
        // Sized from the unrotated dimensions; a right-angle rotation swaps width and height but
        // keeps their product, so the array still fits.
        val pixels = IntArray(width * height)
        val mBitmap = BitmapFactory.decodeByteArray(model.data, 0, model.data.size)
        val matrix = Matrix()
        matrix.postRotate(model.rotation.toFloat())
        // Crops from 0,0 to the stated size, so the decoded JPEG must be at least width by height
        // or createBitmap throws.
        val bitmap =
            Bitmap.createBitmap(
                mBitmap, 0, 0,
                width, height, matrix, true
            )
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)

        return BinaryBitmap(HybridBinarizer(source))
    }

}
